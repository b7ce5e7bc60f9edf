// Stand-in for Compose runtime's MutableState (Java, so Kotlin can use both `value` and setValue(v)).
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    T getValue();

    void setValue(T value);
}
