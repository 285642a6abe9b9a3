package f1;

import kotlin.jvm.functions.Function0;

/** R8 lambda group of Function0s: kind 16 hands on the object it wraps (the domain provider). */
public final class e implements Function0<Object> {
    public final int kind;
    public final Object target;

    public e(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return target;
    }
}
