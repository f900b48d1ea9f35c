package shape;

import android.graphics.Color;
import android.graphics.PointF;

import json.JsonParseException;
import json.JsonReader;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: Lottie's package-private {@code com.airbnb.lottie.parser.JsonUtils} ({@code jsonToColor}, {@code jsonToPoints}). */
public final class JsonValues {
    private JsonValues() {
    }

    /** A color given as [r, g, b, ...] with parts from 0 to 1, fully opaque. */
    public static int parseColor(JsonReader reader) throws JsonParseException {
        reader.beginArray();
        int red = (int) (reader.nextDouble() * 255);
        int green = (int) (reader.nextDouble() * 255);
        int blue = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, red, green, blue);
    }

    /** Points given as [[x, y], ...], each multiplied by {@code scale}. */
    public static List<PointF> parsePointList(JsonReader reader, float scale) throws JsonParseException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.peek() == 1) {
            reader.beginArray();
            points.add(new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale));
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        }
        reader.endArray();
        return points;
    }
}
