package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GroupParser {
    public static TagReader.Names NAMES = TagReader.Names.of("", "", "");

    public static GroupShape parseGroup(TagReader reader, ParseContext context) throws IOException {
        String name = null;
        boolean hidden = false;

        List<ContentModel> filters = new ArrayList<>();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;

                case 1:
                    hidden = reader.nextBoolean();
                    break;

                case 2:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContentModel filter = ContentParser.parse(reader, context);
                        if (filter != null) {
                            filters.add(filter);
                        }
                    }
                    reader.endArray();
                    break;

                default:
                    reader.skipValue();
            }
        }

        return new GroupShape(name, filters, hidden);
    }
}
