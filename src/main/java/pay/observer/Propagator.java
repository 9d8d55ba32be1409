package pay.observer;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Moves a current vertex along registered constraints. When a dispatcher
 * that a constraint was hooked to delivers an event while the current
 * vertex is the constraint's source, the current vertex becomes its target
 * and a {@link Vertex.Transition} is dispatched on this propagator's own
 * {@link Dispatcher}.
 */
public final class Propagator {

    public Dispatcher dispatcher;
    public Vertex current;
    public ArrayList<Vertex> nodes;
    public ArrayList<Constraint> constraints;

    public Propagator() {
        dispatcher = new Dispatcher();
        current = null;
        changed = false;
        nodes = new ArrayList<Vertex>();
        constraints = new ArrayList<Constraint>();
    }

    /**
     * Registers a directed constraint from source to target and
     * hooks a listener on the provided dispatcher so that state
     * transitions propagate automatically when matching events occur.
     */
    public final void addConstraint(Dispatcher d, final Vertex a, final Vertex b) {
        // A duplicate pair, judged by index alone, adds neither a second constraint nor a second
        // listener.
        if (hasConstraint(a, b)) return;
        constraints.add(new Constraint(a, b));

        // Captured so the anonymous listener reads the propagator's state at event time, not at
        // registration.
        final Propagator self = Propagator.this;
        Dispatcher.Listener listener = new Dispatcher.Listener() {
            @Override
            public void onEvent(Object data) {
                // Throws NullPointerException if an event arrives before current has been set,
                // since the constructor leaves it null.
                if (self.current.index != b.index
                        && self.current.index == a.index
                        && self.hasConstraint(a, b)) {
                    // Set before dispatching, so listeners that react to the transition already
                    // see the new current vertex.
                    self.current = b;
                    Vertex.Transition t = new Vertex.Transition(a.index, b.index, data);
                    self.dispatcher.dispatch(t);
                }
            }
        };
        // Keyed by the listener's toString, which by default includes its identity hash; an equal
        // key would replace an earlier listener.
        d.listeners.put(listener.toString(), listener);
    }

    /**
     * Matches on vertex indices only, not object identity; cost is linear in the number of
     * constraints.
     */
    public final boolean hasConstraint(Vertex a, Vertex b) {
        for (ListIterator<Constraint> it = constraints.listIterator(); it.hasNext();) {
            Constraint c = it.next();
            if (c.source.index == a.index
                    && c.target.index == b.index) {
                return true;
            }
        }
        return false;
    }

    public boolean changed;

    /**
     * A directed edge in the propagation graph, linking a source
     * vertex to a target vertex.
     */
    public final class Constraint {
        public Vertex source;
        public Vertex target;

        public Constraint(Vertex s, Vertex t) {
            this.source = s;
            this.target = t;
        }
    }
}
