/*
 * Doubly linked list of keyed Node entries with head, tail and a size count, supporting removal by
 * key and list-style equality, hashing and printing. Every iterator it creates is recorded in a
 * WeakHashMap, so remove can notify live iterators while dropped ones are collected. Notification
 * happens before unlinking, so iterators can still follow the removed node's links.
 */
package core.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedNodeMap implements Iterable {
    public Node head;
    public Node tail;
    public int size;
    public final WeakHashMap listeners;

    public LinkedNodeMap() {
        listeners = new WeakHashMap();
        this.size = 0;
    }

    /**
     * Linear scan from head using the stored key's equals. With duplicate keys, only the earliest
     * match is found; if nothing matches, null is returned.
     */
    public Node findNode(Object key) {
        Node node = head;

        while (node != null) {
            if (node.key.equals(key)) return node;
            node = node.next;
        }

        return null;
    }

    public Object remove(Object key) {
        Node node = findNode(key);
        if (node == null) return null;

        this.size = this.size - 1;

        if (!this.listeners.isEmpty()) {
            for (Object nodeListener : this.listeners.keySet()) {
                ((NodeListener) nodeListener).onNodeRemoved(node);
            }
        }

        // A node with no predecessor moves head and one with no successor moves tail. Removing the
        // only node leaves both null.
        if (node.previous != null) {
            node.previous.next = node.next;
        } else {
            head = node.next;
        }
        if (node.next != null) {
            node.next.previous = node.previous;
        } else {
            tail = node.previous;
        }
        node.next = null;
        node.previous = null;

        // Null is returned both for a missing key and for a stored null value.
        return node.value;
    }

    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        } else if (value instanceof LinkedNodeMap == false) {
            return false;
        }

        LinkedNodeMap map = (LinkedNodeMap) value;
        if (this.size != map.size) return false;
        Iterator itr1 = iterator();
        Iterator itr2 = map.iterator();
        while(itr1.hasNext() && itr2.hasNext()) {
            Map.Entry entry1 = (Map.Entry) itr1.next();
            Object entry2 = itr2.next();

            // Two null entries match, a null entry against a non-null one fails, and otherwise the
            // entry's own equals decides.
            if (!(entry1 == null && entry2 == null ? true : entry1 == null && entry2 != null ? false : entry1.equals(entry2))) return false;
        }
        return !itr1.hasNext() && !itr2.hasNext();
    }

    public final int hashCode() {
        int hash = 0;
        Iterator itr = iterator();
        while(itr.hasNext()) {
            hash += ((Map.Entry) itr.next()).hashCode();
        }
        return hash;
    }

    public final Iterator iterator() {
        // Direction 0 follows next pointers, so this walks head to tail. Every call, including
        // those inside equals, hashCode and toString, adds a listener entry.
        final NodeIterator iterator = new NodeIterator(head, tail, 0);
        this.listeners.put(iterator, false);
        return iterator;
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("[");
        Iterator itr = iterator();
        while(itr.hasNext()) {
            result.append(((Map.Entry) itr.next()).toString());
            if (itr.hasNext()) result.append(", ");
        }

        return result.append("]").toString();
    }
}
