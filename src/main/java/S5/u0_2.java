package S5;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Stand-in under the decompiled name for an R8 holder of static library helpers. */
public final class u0_2 {
    /** Room.databaseBuilder(context, type, name). */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> r(Context context, Class<T> type, String name) {
        return Room.databaseBuilder(context, type, name);
    }
}
