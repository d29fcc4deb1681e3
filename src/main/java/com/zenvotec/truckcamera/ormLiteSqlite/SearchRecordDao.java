/*
 * Same DAO wrapper pattern as CollectVehicleDao, but for SearchRecordBean rows. The constructor
 * fetches the cached DAO from the shared DatabaseHelper. The methods add or update a record, list
 * all records newest first, delete every record, or find the first row matching one column value.
 * SQL errors are printed and not rethrown.
 */
package com.zenvotec.truckcamera.ormLiteSqlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.zenvotec.truckcamera.bean.SearchRecordBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchRecordDao {

    private static final String TAG = "SearchRecordDao";
    private Dao<SearchRecordBean, Integer> mDaoOpe;
    private DatabaseHelper helper;
    public SearchRecordDao(Context context, Class cls) {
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
    public void add(SearchRecordBean book) {
        try {
            // createOrUpdate inserts a new record, or overwrites the row with the same id.
            mDaoOpe.createOrUpdate(book);
        } catch (android.database.SQLException | java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询所有
     */
    public List<SearchRecordBean> query() {
        List<SearchRecordBean> vehicleBeans = null;
        try {
            vehicleBeans = mDaoOpe.queryForAll();
            // A later date sorts first. No example filtering happens here, unlike the vehicle DAO.
            Collections.sort(vehicleBeans, new Comparator<SearchRecordBean>() {
                public int compare(SearchRecordBean arg0, SearchRecordBean arg1) {
                    return arg1.getDate().compareTo(arg0.getDate());
                }
            });

        } catch (android.database.SQLException | java.sql.SQLException e) {
            e.printStackTrace();
        }
        // Null when queryForAll throws.
        return vehicleBeans;
    }

    public void clearData(){
        try {
            // Every row is loaded and then handed to a single batch delete, which empties the
            // table.
            List<SearchRecordBean>  vehicleBeans = mDaoOpe.queryForAll();
            mDaoOpe.delete(vehicleBeans);
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据条件精确查询
     *
     * @param key   字段的名称，需要与表字段一致
     * @param value 字段的值
     */
    public SearchRecordBean queryfor(String key, Object value) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The key must be a column name of the table. Only the first matching row is returned, or
        // null when none match or the query fails.
        map.put(key, value);
        SearchRecordBean ret = null;
        try {
            List<SearchRecordBean> books = mDaoOpe.queryForFieldValues(map);
            if (books.size() > 0) {
                ret = books.get(0);
            }
        } catch (android.database.SQLException | java.sql.SQLException e) {
            e.printStackTrace();
        }
        return ret;
    }

}
