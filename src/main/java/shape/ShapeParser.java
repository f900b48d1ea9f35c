/*
 * Reads one JSON object into a TextDocument. selectName turns each key into a position in
 * SHAPE_KEYS, the matching case reads the value into a local, and after endObject every local is
 * copied into a new document. Keys never seen keep their starting values: text and font stay null,
 * numbers stay zero, justification stays 3 and strokeOverFill stays true. A repeated key
 * overwrites the earlier value. The scale factor touches only the two box points.
 */
package shape;

import android.graphics.PointF;

import options.FileItemHolder;

import json.JsonParseException;
import json.JsonReader;

import text.JustificationType;

import model.TextDocument;

public final class ShapeParser implements ValueParser {
    public static final ShapeParser INSTANCE = new ShapeParser();
    public static final FileItemHolder SHAPE_KEYS = FileItemHolder.of("", "", "", "", "", "", "", "", "", "", "", "", "");


    @Override
    public final Object parse(JsonReader reader, float scale) throws JsonParseException {
        String fontName = null;
        float size = 0.0F;
        float lineHeight = 0.0F;
        float baselineShift = 0.0F;
        float strokeWidth = 0.0F;
        int tracking = 0;
        int justification = 3;
        int fillColor = 0;
        int strokeColor = 0;
        boolean strokeOverFill = true;
        String text = null;
        PointF boxPosition = null;
        PointF boxSize = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Indexes 0 through 12 follow the order of SHAPE_KEYS. Any other result means the key
            // is not handled, so both its name and its value are skipped to keep the reader
            // aligned on the next key.
            switch (reader.selectName(SHAPE_KEYS)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    // Doubles are narrowed to float here, and also for line height, baseline shift
                    // and stroke width; tracking and justification are read as int.
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    int justificationIndex = reader.nextInt();
                    // only indices 0..2 are known, anything else falls back to 3
                    if (justificationIndex <= 2 && justificationIndex >= 0) {
                        // A valid index picks that element of the array from
                        // JustificationType.valuesOf(3), so an index of 1 yields element 1.
                        justification = (JustificationType.valuesOf(3))[justificationIndex];
                    } else {
                        justification = 3;
                    }
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    fillColor = JsonValues.parseColor(reader);
                    break;
                case 8:
                    strokeColor = JsonValues.parseColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    // Exactly two numbers are read, x then y, and each is multiplied by scale, so
                    // [10, 4] at scale 2 becomes (20, 8).
                    boxPosition = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    boxSize = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // The document is filled field by field, and boxPosition and boxSize stay null when their
        // keys were absent.
        TextDocument document = new TextDocument();
        document.text = text;
        document.fontName = fontName;
        document.size = size;
        document.justification = justification;
        document.tracking = tracking;
        document.lineHeight = lineHeight;
        document.baselineShift = baselineShift;
        document.fillColor = fillColor;
        document.strokeColor = strokeColor;
        document.strokeWidth = strokeWidth;
        document.strokeOverFill = strokeOverFill;
        document.boxPosition = boxPosition;
        document.boxSize = boxSize;
        return document;
    }
}
