/*
 * Typed getters and setters over SpUtil for the app's stored settings and login state, each pair
 * sharing one private key constant. Getters supply defaults when nothing is stored. Several string
 * getters call length() on SpUtil.getString's result and fall back to a fixed address or file name
 * when it is empty. logout clears only the user id and the login flag.
 */
package com.zenvotec.truckcamera.util;

import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.http.ApiService;

import java.io.File;

/**
 * The app's settings and session values, kept in SpUtil's "truckCamera_sp".
 */
public class AppSpUtil {

    /**
     * These strings are the stored names; renaming one loses the value already saved under the old
     * name.
     */
    private static final String KEY_SERVER_ADDRESS = "serverAddress";
    private static final String KEY_UPDATE_CHECK_ADDRESS = "updateCheckAddress";
    private static final String KEY_UID = "uid";
    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String KEY_IS_FIRST_INSTALL = "isFirstInstall";
    private static final String KEY_USER_AGGREE = "userAggree";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_LOGIN_DATE = "loginDate";
    private static final String KEY_UN_TODAY_LOGIN_DATE = "unTodayLoginDate";
    private static final String KEY_EVA_DATE = "evaDate";
    private static final String KEY_CLOSE_EVA_DATE = "closeEvaDate";
    private static final String KEY_CAMARE_CODE = "camareCode";
    private static final String KEY_CAMARE_TEXT = "camareText";
    private static final String KEY_CAMARE_SAVE = "camareSave";
    private static final String KEY_CAMARE_FLASH = "camareFlash";
    private static final String KEY_CENTER_IMAGE_NAME = "centerImageName";
    private static final String KEY_DOOLE_SIZE = "dooleSize";
    private static final String KEY_STEAL_STATE = "stealState";
    private static final String KEY_STEAL_CONTENT = "stealContent";
    private static final String KEY_STEAL_SIZE = "stealSize";
    private static final String KEY_STEAL_TRANSPARENCY = "stealTransparency";
    private static final String KEY_AI_FLAG = "aiFlag";
    private static final String KEY_CURRENT_NEW_ALBUM_ID = "currentNewAlbumId";
    private static final String KEY_NEW_COUNT = "newCount";
    private static final String KEY_NEW_PATH = "newPath";
    private static final String KEY_FINISH_CODE_GUIDE = "isFinishCodeGuide";
    private static final String KEY_FINISH_AUTO_CODE_GUIDE = "isFinishAutoCodeGuide";
    private static final String KEY_FINISH_BATCH_GUIDE = "isFinishBatchGuide";

    /**
     * Base address of the app's server: the stored setting, else the build's fixed address.
     */
    public static String getServerAddress() {
        // An empty stored string counts as unset, so setServerAddress("") restores the build's
        // default.
        String address = SpUtil.getString(KEY_SERVER_ADDRESS);
        if (address.length() > 0) {
            return address;
        }
        // AppUtil.isDebug picks between the two ApiService constants on every call, so the
        // fallback is decided when read, not stored.
        return AppUtil.isDebug() ? ApiService.SERVER_ADDRESS_DEBUG : ApiService.SERVER_ADDRESS_RELEASE;
    }

    public static void setServerAddress(String address) {
        SpUtil.setString(KEY_SERVER_ADDRESS, address);
    }

    /**
     * Address of AboutActivity's update check (蒲公英): the stored setting, else the service's fixed address.
     */
    public static String getUpdateCheckAddress() {
        String address = SpUtil.getString(KEY_UPDATE_CHECK_ADDRESS);
        // As in getServerAddress, an empty setting falls back to the fixed address below.
        if (address.length() > 0) {
            return address;
        }
        return "https://www.pgyer.com/apiv2/app/check";
    }

    public static void setUpdateCheckAddress(String address) {
        SpUtil.setString(KEY_UPDATE_CHECK_ADDRESS, address);
    }

    public static String getUid() {
        return SpUtil.getString(KEY_UID);
    }

    /**
     * logout writes this same key as false.
     */
    public static void setIsLogin(boolean isLogin) {
        SpUtil.setBoolean(KEY_IS_LOGIN, isLogin);
    }

    public static void setIsFirstInstall(boolean isFirstInstall) {
        // Writing false ends the first-run state that getIsFirstInstall reports.
        SpUtil.setBoolean(KEY_IS_FIRST_INSTALL, isFirstInstall);
    }

    /**
     * True until the camera screen's first-run guide has been stepped through or skipped.
     */
    public static boolean getIsFirstInstall() {
        // Defaults to true, so a fresh install reads true before anything is written.
        return SpUtil.getBoolean(KEY_IS_FIRST_INSTALL, true);
    }

    /**
     * Ends the session: the user id and the login flag are dropped, the settings stay.
     */
    public static void logout() {
        // The uid key is removed outright while the login flag is written as false; name, phone,
        // dates and camera settings are left untouched.
        SpUtil.remove(KEY_UID);
        SpUtil.setBoolean(KEY_IS_LOGIN, false);
    }

    /**
     * 1 once the user has agreed to the terms, 0 before.
     */
    public static int getUserAggree() {
        return SpUtil.getInt(KEY_USER_AGGREE, 0);
    }

    public static void setUserAggree(int userAggree) {
        // getUserAggree returns 0 until this is called.
        SpUtil.setInt(KEY_USER_AGGREE, userAggree);
    }

    public static String getUserName() {
        return SpUtil.getString(KEY_USER_NAME);
    }

    public static void setUserName(String userName) {
        SpUtil.setString(KEY_USER_NAME, userName);
    }

    public static String getPhone() {
        return SpUtil.getString(KEY_PHONE);
    }

    public static void setPhone(String phone) {
        SpUtil.setString(KEY_PHONE, phone);
    }

    public static String getLoginDate() {
        return SpUtil.getString(KEY_LOGIN_DATE);
    }

    public static String getUnTodayLoginDate() {
        return SpUtil.getString(KEY_UN_TODAY_LOGIN_DATE);
    }

    public static void setLoginDate(String date) {
        SpUtil.setString(KEY_LOGIN_DATE, date);
    }

    public static void setUnTodayLoginDate(String date) {
        SpUtil.setString(KEY_UN_TODAY_LOGIN_DATE, date);
    }

    /**
     * Month ("yyyy-MM") the review was sent; "" when never.
     */
    public static String getEvaDate() {
        return SpUtil.getString(KEY_EVA_DATE);
    }

    /**
     * Stored as given with no format check, so callers must pass the month form getEvaDate
     * documents.
     */
    public static void setEvaDate(String month) {
        SpUtil.setString(KEY_EVA_DATE, month);
    }

    /**
     * Month the review prompt was closed; "" when never.
     */
    public static String getCloseEvaDate() {
        return SpUtil.getString(KEY_CLOSE_EVA_DATE);
    }

    /**
     * Writes KEY_CLOSE_EVA_DATE, the key getCloseEvaDate reads.
     */
    public static void setCloseEvatDate(String month) {
        SpUtil.setString(KEY_CLOSE_EVA_DATE, month);
    }

    /**
     * 1: a new shot is masked automatically.
     */
    public static int getCamareCode() {
        // Defaults to 0, so automatic masking is off until set.
        return SpUtil.getInt(KEY_CAMARE_CODE, 0);
    }

    public static void setCamareCode(int camareCode) {
        SpUtil.setInt(KEY_CAMARE_CODE, camareCode);
    }

    /**
     * 1: a new shot gets the name and phone watermark.
     */
    public static int getCamareText() {
        // Defaults to 0, so there is no watermark until set.
        return SpUtil.getInt(KEY_CAMARE_TEXT, 0);
    }

    public static void setCamareText(int camareText) {
        SpUtil.setInt(KEY_CAMARE_TEXT, camareText);
    }

    /**
     * Flash mode of the camera: 0 off, 1 on, 2 auto.
     */
    public static int getCamareFlash() {
        // Defaults to 0, flash off; a value outside 0 to 2 is stored as given.
        return SpUtil.getInt(KEY_CAMARE_FLASH, 0);
    }

    public static void setCamareFlash(int camareFlash) {
        SpUtil.setInt(KEY_CAMARE_FLASH, camareFlash);
    }

    public static int getCamareSave() {
        return SpUtil.getInt(KEY_CAMARE_SAVE, 0);
    }

    public static void setCamareSave(int camareSave) {
        SpUtil.setInt(KEY_CAMARE_SAVE, camareSave);
    }

    /**
     * File name of the center image, by default the one of Config.CAMERA_CENTER_PATH.
     */
    public static String getCenterIamgeName() {
        // An empty stored name falls back to File.getName of Config.CAMERA_CENTER_PATH, the part
        // after the last separator, so a path ending in /center.png gives center.png.
        String name = SpUtil.getString(KEY_CENTER_IMAGE_NAME);
        return name.length() > 0 ? name : new File(Config.CAMERA_CENTER_PATH).getName();
    }

    public static int getDooleSize() {
        // Default size 40 until set.
        return SpUtil.getInt(KEY_DOOLE_SIZE, 40);
    }

    public static void setDooleSize(int size) {
        SpUtil.setInt(KEY_DOOLE_SIZE, size);
    }

    /**
     * Whether a new shot gets the anti-theft text watermark.
     */
    public static boolean getStealState() {
        // Defaults to false, so no anti-theft text until set.
        return SpUtil.getBoolean(KEY_STEAL_STATE, false);
    }

    public static void setStealState(boolean stealState) {
        SpUtil.setBoolean(KEY_STEAL_STATE, stealState);
    }

    public static String getStealTContent() {
        return SpUtil.getString(KEY_STEAL_CONTENT);
    }

    public static void setStealTContent(String content) {
        SpUtil.setString(KEY_STEAL_CONTENT, content);
    }

    public static int getStealSize() {
        // Defaults: size 20 here and transparency 50 below, until set.
        return SpUtil.getInt(KEY_STEAL_SIZE, 20);
    }

    public static void setStealSize(int size) {
        SpUtil.setInt(KEY_STEAL_SIZE, size);
    }

    public static int getStealTransparency() {
        return SpUtil.getInt(KEY_STEAL_TRANSPARENCY, 50);
    }

    public static void setStealTransparency(int transparency) {
        SpUtil.setInt(KEY_STEAL_TRANSPARENCY, transparency);
    }

    public static boolean getAiFlag() {
        return SpUtil.getBoolean(KEY_AI_FLAG, false);
    }

    /**
     * Album the new-car-source screen is filling; 0 when none.
     */
    public static int getCurrentNewAlbumId() {
        return SpUtil.getInt(KEY_CURRENT_NEW_ALBUM_ID, 0);
    }

    public static void setCurrentNewAlbumId(int albumId) {
        SpUtil.setInt(KEY_CURRENT_NEW_ALBUM_ID, albumId);
    }

    /**
     * Count and path use separate keys and are written independently of each other.
     */
    public static void setNewCount(int count) {
        SpUtil.setInt(KEY_NEW_COUNT, count);
    }

    public static void setNewPath(String path) {
        SpUtil.setString(KEY_NEW_PATH, path);
    }

    public static boolean getIsFinishCodeGuide() {
        // All three guide flags default to false, meaning that guide is not yet finished.
        return SpUtil.getBoolean(KEY_FINISH_CODE_GUIDE, false);
    }

    public static void setIsFinishCodeGuide(boolean finish) {
        SpUtil.setBoolean(KEY_FINISH_CODE_GUIDE, finish);
    }

    public static boolean getIsFinishAutoCodeGuide() {
        return SpUtil.getBoolean(KEY_FINISH_AUTO_CODE_GUIDE, false);
    }

    public static void setIsFinishAutoCodeGuide(boolean finish) {
        SpUtil.setBoolean(KEY_FINISH_AUTO_CODE_GUIDE, finish);
    }

    public static boolean getIsFinishBatchGuide() {
        return SpUtil.getBoolean(KEY_FINISH_BATCH_GUIDE, false);
    }

    /**
     * Writes KEY_FINISH_BATCH_GUIDE, the key getIsFinishBatchGuide reads.
     */
    public static void setIsFinishBaatchGuide(boolean finish) {
        SpUtil.setBoolean(KEY_FINISH_BATCH_GUIDE, finish);
    }
}
