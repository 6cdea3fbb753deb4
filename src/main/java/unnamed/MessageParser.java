package unnamed;

import java.io.IOException;

public class MessageParser {
    public static TagReader.Options fieldTags = TagReader.Options.of("", "", "", "", "");

    public static ParseResult parse(TagReader tagReader, ParseContext context) throws IOException {
        String id = null;
        FieldValue type = null;
        ExtraValue effect = null;
        FieldValue transform = null;
        boolean linear = false;
        while (tagReader.hasNext()) {
            switch (tagReader.selectName(fieldTags)) {
                case 0:
                    id = tagReader.readString();
                    break;
                case 1:
                    type = FieldParser.parse(tagReader, context, false);
                    break;
                case 2:
                    transform = FieldParser.parse(tagReader, context, false);
                    break;
                case 3:
                    effect = ExtraParser.parse(tagReader, context);
                    break;
                case 4:
                    linear = tagReader.readBoolean();
                    break;
                default:
                    tagReader.skipValue();
                    break;
            }
        }
        return new ParseResult(id, type, transform, effect, linear);
    }
}
