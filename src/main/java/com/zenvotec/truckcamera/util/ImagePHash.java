/*
 * Hashes a file's raw bytes into an MD5 hex string through a lazily created shared instance, so
 * byte-identical files get equal hashes. Any failure to open or read the file yields null.
 */
package com.zenvotec.truckcamera.util;

import java.io.FileInputStream;

import org.apache.commons.codec.digest.DigestUtils;

public class ImagePHash {

    private static volatile ImagePHash obj;

    public static ImagePHash getSingleton(){
        if (obj == null){
            obj = new ImagePHash();
        }
        return obj;
    }

    public String calculateHash(String imagePath) {
        try (FileInputStream fileInputStream = new FileInputStream(imagePath)) {
            String md5 = DigestUtils.md5Hex(fileInputStream);
            return md5;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
