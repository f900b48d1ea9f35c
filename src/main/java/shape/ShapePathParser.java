/*
 * Reads a JSON path object into ShapeData made of cubic curves. Key index 0 sets the closed flag,
 * 1 the vertices, 2 the in tangents and 3 the out tangents, each list read with scale by
 * JsonValues.parsePointList; other keys are skipped. All three lists are required, while closed
 * defaults to false. The first vertex becomes the start point, and each later vertex ends one
 * curve.
 */
package shape;

import android.graphics.PointF;

import options.FileItemHolder;

import geometry.Constants;

import json.JsonParseException;
import json.JsonReader;

import model.CubicCurve;

import content.ShapeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapePathParser implements ValueParser {
    public static final ShapePathParser INSTANCE = new ShapePathParser();
    public static final FileItemHolder PATH_KEYS = FileItemHolder.of("", "", "", "");

    @Override
    public final Object parse(JsonReader reader, float scale) throws JsonParseException {
        // the shape may be wrapped in an array
        if (reader.peek() == 1) {
            reader.beginArray();
        }

        reader.beginObject();
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;

        while (reader.hasNext()) {
            int index = reader.selectName(PATH_KEYS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            outTangents = JsonValues.parsePointList(reader, scale);
                        }
                    } else {
                        inTangents = JsonValues.parsePointList(reader, scale);
                    }
                } else {
                    vertices = JsonValues.parsePointList(reader, scale);
                }
            } else {
                closed = reader.nextBoolean();
            }
        }

        reader.endObject();
        if (reader.peek() == 2) {
            reader.endArray();
        }

        // A missing list fails with IllegalArgumentException rather than producing a partial
        // shape.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        } else {
            ShapeData shapeData;

            // With no vertices the result is an open shape that starts at a zero PointF and has no
            // curves, even when closed was read as true.
            if (vertices.isEmpty()) {
                shapeData = new ShapeData(new PointF(), false, Collections.emptyList());
            } else {
                int count = vertices.size();
                PointF firstVertex = vertices.get(0);
                // The capacity equals the vertex count, which holds count-1 segments plus one
                // closing curve.
                ArrayList<CubicCurve> curves = new ArrayList<CubicCurve>(count);

                // Curve i combines the previous vertex with its out tangent and the current vertex
                // with its in tangent through Constants.add, so three vertices give two curves
                // here. Tangent lists shorter than the vertex list make List.get throw
                // IndexOutOfBoundsException.
                for (int i = 1; i < count; ++i) {
                    PointF vertex = vertices.get(i);
                    PointF previousVertex = vertices.get(i - 1);
                    PointF outTangent = outTangents.get(i - 1);
                    PointF inTangent = inTangents.get(i);
                    PointF controlPoint1 = Constants.add(previousVertex, outTangent);
                    PointF controlPoint2 = Constants.add(vertex, inTangent);
                    curves.add(new CubicCurve(controlPoint1, controlPoint2, vertex));
                }

                // closing curve from the last vertex back to the first
                if (closed) {
                    // The closing curve pairs the last vertex's out tangent with the first
                    // vertex's in tangent, so three closed vertices give three curves in total.
                    PointF startVertex = vertices.get(0);
                    PointF lastVertex = vertices.get(count - 1);
                    PointF lastOutTangent = outTangents.get(count - 1);
                    PointF startInTangent = inTangents.get(0);
                    PointF closingControl1 = Constants.add(lastVertex, lastOutTangent);
                    PointF closingControl2 = Constants.add(startVertex, startInTangent);
                    curves.add(new CubicCurve(closingControl1, closingControl2, startVertex));
                }

                shapeData = new ShapeData(firstVertex, closed, curves);
            }
            return shapeData;
        }
    }
}
