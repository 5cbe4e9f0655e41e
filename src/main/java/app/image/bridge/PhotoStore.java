/*
 * Contract for an indexed store of ImageItem2 entries, with lookup by Uri or by item, per-position
 * selection, a String map of values, and close.
 */
package app.image.bridge;

import android.net.Uri;

import java.util.HashMap;

public interface PhotoStore {

    int getCount();
    ImageItem2 getItem(int position);
    boolean isEmpty();

    ImageItem2 findItem(Uri uri);

    boolean add(ImageItem2 item);


    int indexOf(ImageItem2 item);

    HashMap<String, String> getValues();

    boolean isSelected(int position);

    void close();
}
