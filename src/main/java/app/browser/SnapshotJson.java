/*
 * Converts snapshot nodes and the viewport into org.json values. nodesToJson applies nodeToJson to
 * each list element in order. Every method is static, so INSTANCE holds no state.
 */
package app.browser;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把页面快照中的节点与视口序列化为 JSON。
 */
public final class SnapshotJson {


  public static final SnapshotJson INSTANCE = new SnapshotJson();


  public static JSONObject nodeToJson(BrowserNode node) throws JSONException {
    // Each node gets the keys ref, role, name, inView, disabled and dup. org.json's put drops a
    // key whose value is null instead of storing null.
    JSONObject value = new JSONObject().put("ref", node.ref).put("role", node.role).put("name", node.name).put("inView", node.inView).put("disabled", node.disabled).put("dup", node.dup);
    BrowserBounds bounds = node.bounds;
    if (bounds != null) {
      // Bounds are added only when present, as an array built from left, top, width and height in
      // that order.
      JSONArray boundsArr = new JSONArray(ad.n0_2.P(
          new Integer[]{
              bounds.left,
              bounds.top,
              bounds.width,
              bounds.height
          }));
      value.put("bounds", boundsArr);
    }
    ee.l_2.f(value);
    return value;
  }

  public static JSONArray nodesToJson(List<BrowserNode> nodes) throws JSONException {
    // An empty list yields an empty array, and the array keeps the list's order.
    JSONArray arr = new JSONArray();

    for (BrowserNode node : nodes) {
      arr.put(SnapshotJson.nodeToJson(node));
    }
    return arr;
  }

  public static JSONObject viewportToJson(BrowserViewport vp) throws JSONException {
    // Only width, height and scale are written, and the viewport argument must be non-null.
    JSONObject value = new JSONObject()
        .put("width", vp.width)
        .put("height", vp.height)
        .put("scale", vp.scale);
    ee.l_2.h("put(...)", value);
    return value;
  }
}
