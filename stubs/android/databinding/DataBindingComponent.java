/*
 * Stands in for android.databinding.DataBindingComponent, the interface the data-binding build generates for a
 * module. Every binding adapter of this app is static, so it declares nothing.
 */
package android.databinding;

public interface DataBindingComponent {
}
