// Stand-in for net.sourceforge.zbar.ImageScanner of the ZBar Android bindings (not served): scans an Image for bar
// and QR codes, handing the decoding on to ZXing (com.google.zxing:core).
package net.sourceforge.zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageScanner {
    private SymbolSet results = new SymbolSet(new ArrayList<Symbol>());

    /** Scan densities only tune ZBar's line sampling; ZXing reads the whole crop, so they are not needed. */
    public void setConfig(int symbol, int config, int value) {
    }

    /** Returns the number of codes found; their texts are then in getResults(). */
    public int scanImage(Image image) {
        List<Symbol> found = new ArrayList<>();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.data, image.width, image.height,
                image.cropX, image.cropY, image.cropWidth, image.cropHeight, false);
        try {
            Result[] decoded = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(
                    new BinaryBitmap(new HybridBinarizer(source)), Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            for (Result result : decoded) {
                found.add(new Symbol(result.getText()));
            }
        } catch (NotFoundException e) {
            // no code in the image
        }
        results = new SymbolSet(found);
        return found.size();
    }

    public SymbolSet getResults() {
        return results;
    }
}
