// Stand-in for net.sourceforge.zbar.Image of the ZBar Android bindings (not served): a frame of luminance bytes
// ("Y800": one byte a pixel) with the crop to scan.
package net.sourceforge.zbar;

public class Image {
    final int width;
    final int height;
    int cropX, cropY, cropWidth, cropHeight;
    byte[] data;

    /**
     * format is ignored here, and data is always read as Y800.
     */
    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        cropWidth = width;
        cropHeight = height;
    }

    public void setCrop(int x, int y, int w, int h) {
        cropX = x;
        cropY = y;
        cropWidth = w;
        cropHeight = h;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
