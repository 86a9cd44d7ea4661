/*
 * Handles a Logback include in four steps. It reads the target URL as XML, records it as SAX
 * events, strips an optional wrapper element, and splices the remaining events into the
 * interpreter's event player at insertOffset. processInclude drives these steps in that order. An
 * open failure or a JoranException is reported through addError instead of being thrown, and the
 * stream is closed on every path where it was opened.
 */
package unnamed;

import ch.qos.logback.core.joran.action.AbstractIncludeAction;
import ch.qos.logback.core.joran.event.SaxEvent;
import ch.qos.logback.core.joran.event.SaxEventRecorder;
import ch.qos.logback.core.joran.spi.EventPlayer;
import ch.qos.logback.core.joran.spi.InterpretationContext;
import ch.qos.logback.core.joran.spi.JoranException;
import ch.qos.logback.core.joran.util.ConfigurationWatchListUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.xml.sax.InputSource;

public class IncludeAction extends AbstractIncludeAction {

    /**
     * Position handed to addEventsDynamically for the spliced events; it can be changed before an
     * include runs.
     */
    public int insertOffset = 2;

    /**
     * Removes a leading "included" or "configuration" element and, if it is of the same kind, the last element, so
     * that an included file may, but does not have to, wrap its content in such an element.
     */
    public static void removeWrapperElements(SaxEventRecorder parser)
    {
        List<SaxEvent> elementList = parser.getSaxEventList();
        // With no recorded events there is nothing to strip.
        if (elementList.size() == 0) {
            return;
        }

        SaxEvent smElement1 = elementList.get(0);
        boolean smIncluded1 = false;
        boolean smConfiguration1 = false;
        String smElementName1 = null;

        if (smElement1 != null) {
            smElementName1 = smElement1.localName;
            // An empty local name falls back to the qualified name, so matching still works when
            // parsing is not namespace-aware.
            if (smElementName1.length() <= 0) {
                smElementName1 = smElement1.qName;
            }
            smIncluded1 = "included".equalsIgnoreCase(smElementName1);
            smConfiguration1 = "configuration".equalsIgnoreCase(smElementName1);
        }

        if (smIncluded1 || smConfiguration1) {
            elementList.remove(0);

            SaxEvent smElement;
            // Example: events [start included, X, end included] become [X, end included] after the
            // first removal; size 2 gives last index 1, whose name is "included", so it is removed
            // too, leaving [X].
            int lastElementIndex = elementList.size();
            if (lastElementIndex != 0) {
                lastElementIndex--;
                smElement = elementList.get(lastElementIndex);
                if (smElement != null) {
                    String smElementName = smElement.localName;
                    if (smElementName.length() <= 0) {
                        smElementName = smElement.qName;
                    }
                    // The trailing element is removed only if it has the same name as the leading
                    // one; a leading "included" with a trailing "configuration" keeps the trailing
                    // element.
                    if ((smIncluded1 && "included".equalsIgnoreCase(smElementName))
                            || (smConfiguration1 && "configuration".equalsIgnoreCase(smElementName))) {
                        elementList.remove(lastElementIndex);
                    }
                }
            }
        }
    }

    @Override
    public final void processInclude(InterpretationContext ec, URL url) {
        InputStream in = null;
        // If opening fails, the error is reported and in stays null, so the parse block below is
        // skipped.
        try {
            in = url.openStream();
        }
        catch (IOException e) {
            addError("Failed to open [" + url.toString() + "]", e);
        }

        try {
            if (in != null) {
                try {
                    ConfigurationWatchListUtil.addToWatchList(getContext(), url);
                    SaxEventRecorder parser = createParser();
                    parser.setContext(getContext());
                    parser.recordEvents(new InputSource(in));
                    // Stripping changes the recorder's own event list, so it must run before that
                    // list is fetched and inserted.
                    removeWrapperElements(parser);
                    EventPlayer payload = ec.getJoranInterpreter().getEventPlayer();
                    List<SaxEvent> extracted = parser.getSaxEventList();
                    payload.addEventsDynamically(extracted, insertOffset);
                } catch (JoranException ex) {
                    addError("Failed processing [" + url.toString() + "]", ex);
                }
            }
        } finally {
            if (in != null) {
                try {
                    // Close failures are ignored; any parse error has already been reported.
                    in.close();
                } catch (IOException e2) {
                }
            }
        }
    }

    /**
     * Overridable, so a subclass can supply a different recorder; the default recorder is bound to
     * this action's context.
     */
    public SaxEventRecorder createParser() {
        return new SaxEventRecorder(getContext());
    }
}
