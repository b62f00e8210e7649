// Stands in for ai.advance.event.EventKey of the ADVANCE.AI SDK (not served): base of the event key classes.
package ai.advance.event;

public class EventKey {
}
