/*
 * Pixelates rectangular regions of a bitmap, taken from plate boxes, detector boxes or OCR text
 * boxes that look like plate numbers. Each region gets a block size from its diagonal. makeMosaic
 * then copies all pixels into an array, has dimBlock fill each square with its centre pixel, and
 * builds a new bitmap of the same size. Callers loop over their boxes and feed each result into
 * the next call, so masks accumulate while the input bitmap itself is left as is. drawRectByByDet
 * instead draws red outlines straight onto the given bitmap.
 */
package com.zenvotec.truckcamera.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import com.hyperai.hyperlpr3.bean.Plate;
import com.zenvotec.image.ppdet.bean.DetResult;
import com.zenvotec.image.ppocr.util.paddle.OcrResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘制马赛克
 */
public class MosaicProcessor {
    //最小马赛克块大小
    public static final int min_mosaic_block_size = 4;
    private static final String TAG = "MosaicProcessor";

    private MosaicProcessor() {
    }

    /**
     * 制作马赛克
     *
     * @param mosaicBlockSize 每个马赛克边长上的像素点个数
     * @param clip            局部马赛克化, 如果未设置, 则对整个图像处理
     */
    private static Bitmap makeMosaic(Bitmap orgBitmap, Rect clip, int mosaicBlockSize) throws OutOfMemoryError {
        // A null, zero-size or recycled bitmap fails here, before it can reach getPixels.
        if (orgBitmap == null || orgBitmap.getWidth() == 0 || orgBitmap.getHeight() == 0 || orgBitmap.isRecycled()) {
            throw new RuntimeException("bad bitmap to add mosaic");
        }

        // Sizes below 4 are raised to 4; the 15, 25 or 30 returned by calculateBlockSize never
        // trigger this.
        if (mosaicBlockSize < min_mosaic_block_size) {
            mosaicBlockSize = min_mosaic_block_size;
        }

        if (clip == null) {
            clip = new Rect();
        }

        final int bitmapWidth = orgBitmap.getWidth();
        final int bitmapHeight = orgBitmap.getHeight();

        // A null clip, or one with no area such as a box with x2 <= x1, means the whole image is
        // mosaicked.
        if (clip.isEmpty()) {
            clip.set(0, 0, bitmapWidth, bitmapHeight);
        }

        final int clipWidth = clip.width();
        final int clipHeight = clip.height();

        //先将原来的图像放到一个数组里
        final int[] pixelsOrg = new int[bitmapWidth * bitmapHeight];
        // The whole bitmap is read row by row, so pixel (x, y) sits at index y * bitmapWidth + x.
        orgBitmap.getPixels(pixelsOrg, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        //计算有多少行
        int rowCount = (int) Math.ceil((float) clipHeight / (float) mosaicBlockSize);
        //计算每行有多少块
        int colCount = (int) Math.ceil((float) clipWidth / (float) mosaicBlockSize);

        //计算每个图像块的像素点，即将原图按马赛克块 分割成 若干像素块
        for (int i = 0; i < rowCount; i++) {
            // Counts round up, so the last block can run past the clip edge. For example, a
            // 100-pixel-wide clip with 15-pixel blocks gets 7 columns covering 105 pixels, trimmed
            // only at the bitmap edge. The +1 below turns the 0-based clip corner into dimBlock's
            // 1-based coordinates.
            for (int j = 0; j < colCount; j++) {
                //处理当前处理单元像素 用中间点像素值填充整个马赛克块
                dimBlock(pixelsOrg,
                        clip.left + j * mosaicBlockSize + 1,
                        clip.top + i * mosaicBlockSize + 1,
                        mosaicBlockSize, bitmapWidth, bitmapHeight);
            }
        }

        //生成一幅与原图等大的马赛克图像
        Bitmap mosaicMap = Bitmap.createBitmap(pixelsOrg, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        // The input bitmap is untouched, so callers must use this returned copy.
        return mosaicMap;
    }

    /**
     * 每个马赛克块的像素处理都是相同的，也就是截取其中间点的像素来渲染它
     *
     * @param pixelsOrg       原图所有像素
     * @param left            当前马赛克从哪个像素点开始的X轴
     * @param top             当前马赛克从哪个像素点开始的Y轴
     * @param mosaicBlockSize 每个马赛克块包含的像素
     * @param bitmapWidth     位图宽
     * @param bitmapHeight    位图高
     */
    private static void dimBlock(int[] pixelsOrg, int left, int top,
                                 int mosaicBlockSize, int bitmapWidth, int bitmapHeight) {
        //最后马赛克块宽度边界
        int xRightBorder = left + mosaicBlockSize - 1;
        //最后马赛克块高度边界
        int yBottomBorder = top + mosaicBlockSize - 1;

        // Borders are 1-based and inclusive, so clamping them to the width or height keeps the
        // last index written at width - 1 or height - 1.
        xRightBorder = (xRightBorder > bitmapWidth) ? bitmapWidth : xRightBorder;
        yBottomBorder = (yBottomBorder > bitmapHeight) ? bitmapHeight : yBottomBorder;
        // This keeps the 1-based start at least 1, so the index arithmetic below never goes below
        // zero.
        left = Math.max(left, 1);
        top = Math.max(top, 1);
        //取中间的像素
        int posX = left + mosaicBlockSize / 2;
        // Worked example: a block size of 15 with clip.left 100 gives left 101, a right border of
        // 115 and posX 108, which is 0-based column 107, the middle of columns 100 to 114.
        int posY = top + mosaicBlockSize / 2;

        //同样进行越界处理
        posX = (posX > bitmapWidth) ? bitmapWidth : posX;
        posY = (posY > bitmapHeight) ? bitmapHeight : posY;

        //定位中间点 获取对应的像素点 --》马赛克块所选择的像素
        int posColor = (posY - 1) * bitmapWidth + posX - 1;
        // The centre colour is read before this block writes anything, and consecutive blocks
        // start exactly mosaicBlockSize apart without overlapping, so each block samples an
        // original pixel.
        int color = pixelsOrg[posColor];
        // Rows run from top to the clamped bottom border, and each row offset is converted from
        // the 1-based p.
        for (int p = top; p <= yBottomBorder; p++) {
            //行像素初索值
            int index = (p - 1) * bitmapWidth;
            for (int q = left; q <= xRightBorder; q++) {
                //列像素索引
                int posOrg = index + q - 1;
                //从原图获取像素索引 对应的索引 填充像素
                pixelsOrg[posOrg] = color;
            }
        }
    }

    /**
     * 人脸打码
     */
    public static Bitmap drawMosaicsByDet(ArrayList<DetResult> detResults, Bitmap bitmap) {

        // Each box is mosaicked on the output of the previous one, so all boxes end up on a single
        // bitmap; each pass copies the full pixel array.
        for (DetResult detResult : detResults) {
            int x1 = detResult.getX1();
            int y1 = detResult.getY1();
            int x2 = detResult.getX2();
            int y2 = detResult.getY2();
            Rect clip = new Rect(x1,y1,x2,y2);
            // 计算合适的马赛克块大小(根据框对角线长度调整)
            int blockSize = calculateBlockSize(x1, y1, x2, y2);
            bitmap = makeMosaic(bitmap,clip,blockSize);
        }
        return bitmap;
    }

    /**
     * 车牌打码
     */
    public static Bitmap drawMosaicsByLPR(Plate[] plates, Bitmap bitmap) {
        for (Plate plate : plates) {
            // Plate corners are cast to int, which drops their fractional parts, before they
            // become the clip.
            int x1 = (int) plate.getX1();
            int y1 = (int) plate.getY1();
            int x2 = (int) plate.getX2();
            int y2 = (int) plate.getY2();

            Rect clip = new Rect(x1, y1, x2, y2);
            int blockSize = calculateBlockSize(x1, y1, x2, y2);
            bitmap = makeMosaic(bitmap, clip, blockSize);
        }

        return bitmap;

    }

    /**
     * 车牌打码
     */
    public static Bitmap drawMosaicsByOcr(ArrayList<OcrResultModel> ocrResultModels, Bitmap bitmap) {
        for (OcrResultModel model : ocrResultModels) {
            String label = model.getLabel();
            // Only labels that pass isLpn are masked; all other recognised text stays visible.
            if (!isLpn(label)) {
                continue;
            }
            List<Point> points = model.getPoints();
            // Text boxes with no points are skipped.
            if (points.size() == 0) {
                continue;
            }
            // 确定矩形的左上角和右下角
            int x1 = points.get(0).x; // 初始化为第一个点的 x 坐标
            int y1 = points.get(0).y; // 初始化为第一个点的 y 坐标
            int x2 = points.get(3).x; // 初始化为第四个点的 x 坐标
            int y2 = points.get(3).y; // 初始化为第四个点的 y 坐标

            // The start box from points 0 and 3 is widened to the minimum and maximum over all
            // points, so the clip covers the whole quadrilateral even when it is rotated.
            for (Point point : points) {
                if (point.x > x2){
                    x2 = point.x;
                }
                if (point.y > y2){
                    y2 = point.y;
                }

                if (point.x < x1){
                    x1 = point.x;
                }
                if (point.y < y1){
                    y1 = point.y;
                }
            }

            Rect clip = new Rect(x1, y1, x2, y2);
            int blockSize = calculateBlockSize(x1, y1, x2, y2);
            bitmap = makeMosaic(bitmap, clip, blockSize);

        }
        return bitmap;
    }

    /**
     * 人脸绘制矩形监测框
     * 测试使用
     */
    public static Bitmap drawRectByByDet(ArrayList<DetResult> detResults, Bitmap bitmap) {
        // 在原图上创建画布
        Canvas canvas = new Canvas(bitmap);

        // 准备画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setColor(Color.RED); // 矩形颜色
        paint.setStrokeWidth(5); // 线条宽度
        paint.setStyle(Paint.Style.STROKE); // 只描边，不填充

        for (DetResult detResult : detResults) {
            // 绘制矩形
            canvas.drawRect(detResult.getX1(), detResult.getY1(), detResult.getX2(), detResult.getY2(), paint);
        }
        // The same object that was drawn on is returned without a copy, so the bitmap must be
        // mutable for the Canvas to draw into it.
        return bitmap;

    }


    /**
     * 判断 输入的数据是否为车牌号码
     */
    private static boolean isLpn(String text) {
        // Only text of 2 to 7 characters passes this length check.
        if (text.length() < 2 || text.length() > 7) {
            return false;
        }
        char[] chars = text.toCharArray();
        int ChineseCount = 0;
        int numberCount = 0;
        int letterCount = 0;
        // 遍历字符串中的每个字符
        for (char c : chars) {
            // 检查是否为中文
            if (c >= '\u4e00' && c <= '\u9fa5') {
                // Characters from U+4E00 to U+9FA5 fall in the CJK ideograph block.
                ChineseCount++;
            }
            // 检查是否为数字
            else if (Character.isDigit(c)) {
                numberCount++;
            }
            // 检查是否为英文字母
            else if (Character.isLetter(c)) {
                // Character.isLetter is also true for CJK ideographs, so the branch order matters:
                // characters in the range above are counted as Chinese first and never as letters.
                letterCount++;
            }
        }

        Log.d(TAG, "" + text + "，总长度: " + text.length() + "，数字: " + numberCount + "，英文: " + letterCount + "，中文: " + ChineseCount);
        // 长度在要求中且 组成为有限的数字字母加中文
        if (ChineseCount < 2 && letterCount <= 5) {
            // Text passes with at most one Chinese character and at most five letters, while
            // digits and other characters are not limited. For example, 京A12345 has length 7, one
            // Chinese character, one letter and five digits, so it passes; a two-character Chinese
            // word fails.
            return true;
        }
        return false;
    }

    /**
     * 计算合适的马赛克块大小(根据框对角线长度调整)
     *
     * @param x1 左上角 xy坐标值
     * @param y1
     * @param x2 右下角 xy坐标值
     * @param y2
     * @return 马赛克块大小
     */
    private static int calculateBlockSize(int x1, int y1, int x2, int y2) {
        // 计算区域的对角线长度
        int deltaX = x2 - x1;
        int deltaY = y2 - y1;
        // Example: a 300 x 400 box has a diagonal of 500, which falls in the middle band and gives
        // a block size of 25.
        double diagonalLength = Math.sqrt(deltaX * deltaX + deltaY * deltaY);

        // 定义阈值
        double smallDiagonalThreshold = 400.0;
        // A diagonal below 400 gives 15, from 400 up to 800 gives 25, and anything longer gives
        // 30, so larger boxes get coarser blocks.
        double mediumDiagonalThreshold = 800.0;

        // 根据对角线长度调整马赛克块大小
        if (diagonalLength >= 0 && diagonalLength < smallDiagonalThreshold) {
            // 小区域
            return 15; // 较小的马赛克块
        } else if (diagonalLength >= smallDiagonalThreshold && diagonalLength < mediumDiagonalThreshold) {
            // 中等区域
            return 25; // 中等大小的马赛克块
        } else {
            // 大区域
            return 30; // 较大的马赛克块
        }
    }
}
