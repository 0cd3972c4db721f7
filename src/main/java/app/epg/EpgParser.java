/*
 * Parses an XMLTV guide through SAX callbacks in a fixed sequence. startElement opens a model for
 * each programme, or a text buffer for its title or desc; characters fills that buffer; endElement
 * stores the trimmed text, or appends the finished model to result. current and text carry state
 * between callbacks, so one instance parses one document at a time.
 */
package app.epg;

import com.velbevel.devplayer.models.EPGModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;

/**
 * SAX handler of an XMLTV guide: every programme element (start, stop and channel attributes,
 * title and desc children) becomes an EPGModel in result, in document order. The guide's url and
 * the message of a failed read are kept beside it.
 */
public final class EpgParser extends DefaultHandler {
    @NotNull
    public final ArrayList<EPGModel> result = new ArrayList<>();
    @Nullable
    private String url;
    @Nullable
    private String error;

    @Nullable
    private EPGModel current;
    @Nullable
    private StringBuilder text;

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    public final void setError(@Nullable String error) {
        this.error = error;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // localName is empty when the parser is not namespace-aware, so the qualified name is used
        // then.
        String name = localName != null && !localName.isEmpty() ? localName : qName;
        if ("programme".equals(name)) {
            current = new EPGModel();
            current.setStart(attributes.getValue("start"));
            current.setStop(attributes.getValue("stop"));
            current.setChannel(attributes.getValue("channel"));
        } else if (current != null && ("title".equals(name) || "desc".equals(name))) {
            // A buffer opens only inside a programme; title or desc elements elsewhere collect no
            // text.
            text = new StringBuilder();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (text != null) {
            // SAX may split one element's text across several calls, so the pieces are appended,
            // not assigned.
            text.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String name = localName != null && !localName.isEmpty() ? localName : qName;
        if (current == null) {
            return;
        }
        if ("programme".equals(name)) {
            result.add(current);
            current = null;
        } else if (text != null && "title".equals(name)) {
            // For example, <title> News </title> stores "News".
            current.setTitle(text.toString().trim());
            text = null;
        } else if (text != null && "desc".equals(name)) {
            current.setDesc(text.toString().trim());
            text = null;
        }
    }
}
