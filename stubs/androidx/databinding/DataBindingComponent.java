/*
 * Stand-in for the data binding runtime's DataBindingComponent (not served here); the app binds
 * no adapters through it.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
