/*
 * Turns the controller's saved parts into one Bundle under fixed key strings, and returns null
 * when none of them holds anything. The Bundle is created only by the first section with data, so
 * each section checks for null before writing. The sections run in turn: the back stack as an
 * array of M1.i wrappers, the id map as two parallel lists, each saved back stack as its own array
 * under a per-id key, and the deep-link flag. The key strings define the written format, so
 * changing one changes what a reader of this Bundle finds.
 */
package app.nav;

import M1.D_2;
import M1.J_2;
import M1.h_2;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// Writes the state of a navigation controller into a Bundle.
public final class NavStateSaver extends Lambda implements Function2 {
    /**
     * A single shared instance of arity 2. It keeps no state between calls.
     */
    public static final NavStateSaver instance;

    static {
        instance = new NavStateSaver(2);
    }

    public NavStateSaver(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object controller) {
        S.b_2 saverScope = (S.b_2) scope;
        D_2 navController = (D_2) controller;
        // getClass() here only forces a NullPointerException on a null controller.
        navController.getClass();
        ArrayList<String> navigatorNames = new ArrayList<>();
        Bundle navigatorState = new Bundle();
        Iterator iterator = MapsKt.toMap(navController.v.a).entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String name = (String) entry.getKey();
            J_2 navigator = (J_2) entry.getValue();
            navigator.getClass();
        }
        Bundle savedState = null;
        if(!navigatorNames.isEmpty()) {
            Bundle wrapper = new Bundle();
            navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames);
            wrapper.putBundle("android-support-nav:controller:navigatorState", navigatorState);
            savedState = wrapper;
        }
        ArrayDeque backStack = navController.g;
        if(!backStack.isEmpty()) {
            if(savedState == null) {
                savedState = new Bundle();
            }
            // Entries are written in the deque's iteration order, index 0 first, each wrapped in a
            // new M1.i.
            Parcelable[] entries = new Parcelable[backStack.s];
            Iterator entryIterator = backStack.iterator();
            int index = 0;
            while(entryIterator.hasNext()) {
                Object next = entryIterator.next();
                entries[index] = new M1.i(((h_2) next));
                ++index;
            }
            savedState.putParcelableArray("android-support-nav:controller:backStack", entries);
        }
        LinkedHashMap backStackMap = navController.m;
        if(!backStackMap.isEmpty()) {
            if(savedState == null) {
                savedState = new Bundle();
            }
            // destinationIds[i] pairs with backStackIds.get(i), both in the map's insertion order.
            // For example, {3: "a", 7: "b"} writes [3, 7] and ["a", "b"].
            int[] destinationIds = new int[backStackMap.size()];
            ArrayList<String> backStackIds = new ArrayList<>();
            Iterator mapIterator = backStackMap.entrySet().iterator();
            int index = 0;
            while(mapIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) mapIterator.next();
                int destinationId = ((Number) entry.getKey()).intValue();
                destinationIds[index] = destinationId;
                backStackIds.add(((String) entry.getValue()));
                ++index;
            }
            savedState.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
            savedState.putStringArrayList("android-support-nav:controller:backStackIds", backStackIds);
        }
        LinkedHashMap backStackStates = navController.n;
        if(!backStackStates.isEmpty()) {
            if(savedState == null) {
                savedState = new Bundle();
            }
            // Each id's array is stored under the prefix plus the id, for example
            // "…backStackStates:x" for id "x". The id list written afterwards names those keys.
            ArrayList<String> stateIds = new ArrayList<>();
            Iterator stateIterator = backStackStates.entrySet().iterator();
            while(stateIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) stateIterator.next();
                String id = (String) entry.getKey();
                ArrayDeque states = (ArrayDeque) entry.getValue();
                stateIds.add(id);
                Parcelable[] stateArray = new Parcelable[states.s];
                Iterator statesIterator = states.iterator();
                int position = 0;
                while(statesIterator.hasNext()) {
                    Object state = statesIterator.next();
                    int nextPosition = position + 1;
                    // position turns negative only after int overflow, and there the Kotlin helper
                    // throws.
                    if(position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each stored state must already be an M1.i, or this cast throws
                    // ClassCastException.
                    stateArray[position] = (M1.i) state;
                    position = nextPosition;
                }
                savedState.putParcelableArray("android-support-nav:controller:backStackStates:" + id, stateArray);
            }
            savedState.putStringArrayList("android-support-nav:controller:backStackStates", stateIds);
        }
        // A false flag writes nothing, so the key appears only when the flag is true.
        if(navController.f) {
            if(savedState == null) {
                savedState = new Bundle();
            }
            savedState.putBoolean("android-support-nav:controller:deepLinkHandled", navController.f);
        }
        return savedState;
    }
}
