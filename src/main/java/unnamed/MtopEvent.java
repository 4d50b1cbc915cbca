package unnamed;

/**
 * Stand-in for a type of the Alibaba mtop SDK, which this build does not have: Event of an mtop
 * (Alibaba gateway) request; MtopHeaderEvent is the response-header one.
 */
public class MtopEvent {
}
