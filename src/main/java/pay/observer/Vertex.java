package pay.observer;

public final class Vertex {

    public final int index;

    /**
     * Only the index is compared elsewhere, so two Vertex objects with equal indices count as the
     * same vertex.
     */
    public Vertex(int idx) {
        this.index = idx;
    }

    /**
     * Represents a state transition between two vertex indices,
     * carrying arbitrary payload data.
     */
    public static final class Transition {
        public int from;
        public int to;
        public Object payload;

        /**
         * The payload is the event data that caused the move from f to t.
         */
        public Transition(int f, int t, Object d) {
            this.from = f;
            this.to = t;
            this.payload = d;
        }
    }
}
