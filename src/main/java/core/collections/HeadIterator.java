/*
 * Forward iterator over a LinkedNodeMap that yields its Node objects from head onward and keeps
 * its place when the node it last returned is removed. Calling next past the end returns null
 * instead of throwing.
 */
package core.collections;

import java.util.Iterator;

public final class HeadIterator extends NodeListener implements Iterator {
    public final LinkedNodeMap list;
    public Node current;
    public boolean atStart;

    public HeadIterator(LinkedNodeMap linkedNodeMap) {
        this.list = linkedNodeMap;
        this.atStart = true;
    }

    // From NodeListener
    @Override
    public final void onNodeRemoved(Node node) {
        // Backing up to the previous node makes the following next() land on the removed node's
        // successor. With no predecessor, it restarts at the list's head.
        if (node == this.current) {
            this.current = this.current.previous;
            this.atStart = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) return list.head != null;
        return this.current != null && this.current.next != null;
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;

            this.current = list.head;
        } else {
            this.current = this.current != null ? this.current.next : null;
        }

        return this.current;
    }
}
