/*
 * Defines a plain mutable holder for a Uri with its width, height, selection, title and position.
 */
package unnamed;

import android.net.Uri;

public final class UriRecord {
    public Uri   uri;
    public int width, height;
    public boolean selected;
    public String title;
    public int position;
}
