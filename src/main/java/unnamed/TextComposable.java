package unnamed;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * material3 Text called with the parameters its callers kept. The default mask counts the
 * parameters of the full Text (text, modifier, color, autoSize, fontSize, fontStyle, fontWeight,
 * fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
 * minLines, [inlineContent,] onTextLayout, style); a set bit means that parameter's default.
 * fontSize, letterSpacing and lineHeight are only ever passed as defaults.
 */
public final class TextComposable {
    private TextComposable() {
    }

    private static boolean given(int defaults, int index) {
        return (defaults & (1 << index)) == 0;
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Material3Bridge.text(text, given(defaults, 1) ? modifier : null, given(defaults, 2) ? color : null,
                given(defaults, 5) ? fontStyle : null, given(defaults, 6) ? fontWeight : null,
                given(defaults, 10) ? textAlign : null, given(defaults, 12) ? overflow : null,
                given(defaults, 13) ? softWrap : null, given(defaults, 14) ? maxLines : null,
                given(defaults, 15) ? minLines : null, null, null, given(defaults, 17) ? style : null, composer, 0, 0);
    }

    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map<String, InlineTextContent> inlineContent, Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Material3Bridge.text(text, given(defaults, 1) ? modifier : null, given(defaults, 2) ? color : null,
                null, null, given(defaults, 10) ? textAlign : null, given(defaults, 12) ? overflow : null,
                given(defaults, 13) ? softWrap : null, given(defaults, 14) ? maxLines : null,
                given(defaults, 15) ? minLines : null, given(defaults, 16) ? inlineContent : null,
                given(defaults, 17) ? onTextLayout : null, given(defaults, 18) ? style : null, composer, 0, 0);
    }
}
