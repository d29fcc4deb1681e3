/*
 * ORMLite table row for a saved vehicle source. It holds the text, photo paths joined by ";", the
 * creation and modification dates, and a flag for sample rows.
 */
package com.zenvotec.truckcamera.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * 收藏车源（本地数据库表）
 */
@DatabaseTable
public class ColllectVehicleBean {
    /**
     * The database assigns it on insert; there is no setter.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String content;
    /**
     * 图片路径，以";"分隔
     */
    @DatabaseField
    private String paths;
    @DatabaseField
    private Date date;
    /**
     * Has a setter but no getter in this class.
     */
    @DatabaseField
    private Date modifyDate;
    /**
     * 示例车源
     */
    @DatabaseField
    private boolean example;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPaths() {
        return paths;
    }

    public void setPaths(String paths) {
        this.paths = paths;
    }

    /**
     * Splits at each ';': "a.jpg;b.jpg" gives two entries, "" gives one empty entry, a trailing
     * ';' adds nothing, and null stays null.
     */
    public String[] getPathList() {
        return paths == null ? null : paths.split(";");
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public boolean isExample() {
        return example;
    }

    public void setExample(boolean example) {
        this.example = example;
    }
}
