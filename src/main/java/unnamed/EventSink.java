/*
 * An element that receives EventData through a single dispatch call.
 */
package unnamed;

public interface EventSink extends BaseElement {
    void dispatch(EventData event);
}
