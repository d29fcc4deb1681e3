/*
 * Single shared SQLite open helper for the app. getHelper builds one instance on the application
 * context, and both DAO classes get their DAOs from it through getDao, which caches them by class
 * simple name. The schema holds tables for ColllectVehicleBean and SearchRecordBean. onCreate
 * creates both, and onUpgrade drops both and recreates them, so any version change discards stored
 * collected vehicles and search records.
 */
package com.zenvotec.truckcamera.ormLiteSqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zenvotec.truckcamera.bean.ColllectVehicleBean;
import com.zenvotec.truckcamera.bean.SearchRecordBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 单例模式
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String TAG = "DatabaseHelper";

    //数据库名 相对路径：data/data/包名/databases/xxx.db
    private static final String TABLE_NAME = "truckcamere_database";

    /**
     * Filled lazily by getDao and keyed by getSimpleName() of the entity class.
     */
    private Map<String, Dao> daos = new HashMap<>();
    //单例DatabaseHelper
    private static DatabaseHelper instance;


    public DatabaseHelper(Context context) {
        // The constant above is the database file name. Version 4 is the schema version; raising
        // it makes the framework call onUpgrade, which wipes both tables.
        super(context, TABLE_NAME, null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connSource) {
        try {
            //创建表
            TableUtils.createTable(connSource, ColllectVehicleBean.class);
            TableUtils.createTable(connSource, SearchRecordBean.class);
        } catch (android.database.SQLException | java.sql.SQLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i2) {
        try {
            // The true flag makes dropTable ignore errors such as a missing table, so the rebuild
            // still reaches onCreate.
            TableUtils.dropTable(connectionSource, ColllectVehicleBean.class, true);
            TableUtils.dropTable(connectionSource, SearchRecordBean.class, true);
            onCreate(sqLiteDatabase, connectionSource);
        } catch (android.database.SQLException | java.sql.SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * 单例获取该Helper
     *
     * @param context
     * @return
     */
    public static DatabaseHelper getHelper(Context context) {
        synchronized (DatabaseHelper.class) {
            // The application context is used so the long-lived singleton does not keep a
            // reference to the calling activity.
            context = context.getApplicationContext();
            if (instance == null) {
                synchronized (DatabaseHelper.class) {
                    if (instance == null) {
                        instance = new DatabaseHelper(context);
                    }
                }
            }
        }
        return instance;
    }


    /**
     * Synchronized so concurrent callers share the one cache map while DAOs are looked up and
     * created.
     */
    public synchronized Dao getDao(Class clazz) throws android.database.SQLException {
        Dao dao = null;
        String className = clazz.getSimpleName();

        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        // A missing key and a cached null both lead to a fresh super.getDao call. If that throws,
        // null is stored and returned, and the next call tries again.
        if (dao == null) {
            try {
                dao = super.getDao(clazz);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
            daos.put(className, dao);
        }
        return dao;
    }

    /**
     * 释放资源
     */
    @Override
    public void close() {
        super.close();

        for (String key : daos.keySet()) {
            Dao dao = daos.get(key);
            dao = null;
        }
    }

}
