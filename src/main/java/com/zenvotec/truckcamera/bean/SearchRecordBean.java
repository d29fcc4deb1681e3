/*
 * ORMLite table row for one search term and the time it was stored.
 */
package com.zenvotec.truckcamera.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * 搜索记录（本地数据库表）
 */
@DatabaseTable
public class SearchRecordBean {
    /**
     * The database assigns it on insert; this class has no accessor for it.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String word;
    @DatabaseField
    private Date date;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
