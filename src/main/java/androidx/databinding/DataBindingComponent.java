package androidx.databinding;

/**
 * The data-binding compiler generates this interface in a normal build; it is empty because the app declares no
 * instance @BindingAdapter methods.
 */
public interface DataBindingComponent {
}
