/*
 * Wraps an ORMLite DAO for ColllectVehicleBean rows. The constructor takes the shared
 * DatabaseHelper and asks it for a cached DAO for the given class, and every other method goes
 * through that DAO. Both list queries load all rows, sort them newest first by comparing dates in
 * reverse, and drop example entries before returning. SQL exceptions are caught and printed rather
 * than thrown, so callers get null, an empty list or false, depending on the method.
 */
package com.zenvotec.truckcamera.ormLiteSqlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.zenvotec.truckcamera.bean.ColllectVehicleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectVehicleDao {

    private static final String TAG = "CollectVehicleDao";
    private Dao<ColllectVehicleBean, Integer> mDaoOpe;
    private DatabaseHelper helper;

    /**
     * cls goes straight to the helper's DAO cache, so it should be the ColllectVehicleBean class
     * for the typed methods below to match.
     */
    public CollectVehicleDao(Context context, Class cls) {
        try {
            helper = DatabaseHelper.getHelper(context);
            mDaoOpe = helper.getDao(cls);
        } catch (android.database.SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加单个
     */
    public void add(ColllectVehicleBean book) {
        try {
            // createOrUpdate inserts the bean, or updates the row whose id matches it, so adding
            // the same bean twice leaves one row.
            mDaoOpe.createOrUpdate(book);
        } catch (android.database.SQLException | java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询所有
     */
    public List<ColllectVehicleBean> query() {
        List<ColllectVehicleBean> vehicleBeans = null;
        try {
            vehicleBeans = mDaoOpe.queryForAll();
            // Comparing arg1 to arg0 reverses the natural date order, so a row with a later date
            // sorts ahead of an earlier one.
            Collections.sort(vehicleBeans, new Comparator<ColllectVehicleBean>() {
                public int compare(ColllectVehicleBean arg0, ColllectVehicleBean arg1) {
                    return arg1.getDate().compareTo(arg0.getDate());
                }
            });
            //排序后去掉示例车牌
            if (vehicleBeans.size() > 1) {
                for (int i = 0; i < vehicleBeans.size(); i++) {
                    ColllectVehicleBean bean = vehicleBeans.get(i);
                    if (bean.isExample()) {
                        vehicleBeans.remove(bean);
                        break;
                    }
                }
            }
        } catch (android.database.SQLException | java.sql.SQLException e) {
            e.printStackTrace();
        }
        // Null when queryForAll throws, otherwise the sorted list.
        return vehicleBeans;
    }

    /**
     * Substring search over each row's content. Null or empty content falls back to query(), which
     * keeps the example row when it is the only one.
     */
    public List<ColllectVehicleBean> queryFor(String content) {
        if (content == null || content.length() == 0) {
            //无效搜索
            return query();
        }
        List<ColllectVehicleBean> vehicleBeans = new ArrayList<>();
        try {
            //查询数据库
            List<ColllectVehicleBean> vehiclesData = mDaoOpe.queryForAll();
            Collections.sort(vehiclesData, new Comparator<ColllectVehicleBean>() {
                public int compare(ColllectVehicleBean arg0, ColllectVehicleBean arg1) {
                    return arg1.getDate().compareTo(arg0.getDate());
                }
            });

            // Unlike query(), every example row is skipped here whatever the list size. The match
            // is a case-sensitive contains, so searching "AB" matches content "XABY" but not
            // "xaby".
            if (vehiclesData.size() > 0) {
                for (int i = 0; i < vehiclesData.size(); i++) {
                    ColllectVehicleBean resultsBean = vehiclesData.get(i);
                    //去掉示例数据
                    if (!resultsBean.isExample()) {
                        if (content != null && content.length() > 0) {
                            if (resultsBean.getContent().contains(content)) {
                                vehicleBeans.add(resultsBean);
                            }
                        } else {
                            vehicleBeans.add(resultsBean);
                        }
                    }
                }
            }
        } catch (android.database.SQLException | java.sql.SQLException e) {
            e.printStackTrace();

        }
        // Empty rather than null when nothing matches or the read throws.
        return vehicleBeans;
    }

    /**
     * 根据条件精确查询
     *
     * @param key   字段的名称，需要与表字段一致
     * @param value 字段的值
     */
    public ColllectVehicleBean queryfor(String key, Object value) {
        // A single-entry map makes queryForFieldValues match rows whose column key equals value.
        // Only the first match is returned, and the result is null when nothing matches or the
        // query throws.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(key, value);
        ColllectVehicleBean ret = null;
        try {
            List<ColllectVehicleBean> books = mDaoOpe.queryForFieldValues(map);
            if (books.size() > 0) {
                ret = books.get(0);
            }
        } catch (android.database.SQLException | java.sql.SQLException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 根据id删除单个
     *
     * @param id ，表中字段的id值
     */
    public boolean deletefor(int id) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // deleteById returns the number of rows removed, so true means a row with this id
            // existed.
            int flag = mDaoOpe.deleteById(id);
            return flag > 0 ? true : false;
        } catch (android.database.SQLException | java.sql.SQLException e) {
            e.printStackTrace();
        }
        return false;
    }
}
