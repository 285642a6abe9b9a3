/*
 * Iterator over a run of linked nodes that returns each node from current through last inclusive,
 * following next for direction 0 and previous otherwise. As a removal listener, it moves current
 * and last off a node being unlinked, relying on that node's links still being intact when
 * notified.
 */
package core.collections;

import java.util.Iterator;

public final class NodeIterator extends NodeListener implements Iterator {
    public final int direction;
    public Node last;
    public Node current;

    public NodeIterator(Node current, Node last, int direction) {
        this.direction = direction;
        this.current = current;
        this.last = last;
    }

    // From NodeListener
    @Override
    public final void onNodeRemoved(Node node) {
        // Removing the only pending node ends the iteration. For example, with just C left, both
        // current and last become null.
        if (this.current == node && this.last == node) {
            this.last = null;
            this.current = null;
        }

        // last moves one step back toward current, opposite to step, so the remaining run shrinks
        // rather than grows.
        if (this.last == node) {
            Node last = this.last;
            switch (this.direction) {
                default:
                    last = last.next;
                    break;
                case 0:
                    last = last.previous;
                    break;
            }

            this.last = last;
        }

        if (this.current == node) {
            Node nextCurrent = null;
            if (this.current != this.last && this.last != null) nextCurrent = step(this.current);

            this.current = nextCurrent;
        }
    };

    public final Node step(Node node) {
        Node next = null;
        switch (this.direction) {
            case 0:
                next = node.next;
                break;
            default:
                next = node.previous;
                break;
        }
        return next;
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {
        var node = this.current;
        Node nextCurrent = null;
        // Reaching last, or having no last, ends iteration after this node. A call made once
        // exhausted returns null.
        if (this.current != this.last && this.last != null) nextCurrent = step(this.current);
        this.current = nextCurrent;

        return node;
    }
}
