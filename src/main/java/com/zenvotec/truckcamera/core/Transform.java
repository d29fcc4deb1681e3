/*
 * Contract for converting a source buffer into a destination buffer, given a length.
 */
package com.zenvotec.truckcamera.core;

public interface Transform {
    void transform(byte[] srcData, byte[] dstData,int length);
}
