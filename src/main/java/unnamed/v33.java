package unnamed;

import androidx.compose.ui.text.style.TextAlign;

/** The TextAlign of a value (see TextSetting) under the short name the Java code calls. */
public final class v33 {
    private v33() {
    }

    public static TextAlign a(int value) {
        return TextSetting.of(value);
    }
}
