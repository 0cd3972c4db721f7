package controls;

/**
 * The extra controls under the name the IJK video view implements them by; see
 * app.controls.ExtendedPlayerControls.
 */
public interface ExtendedPlayerControls extends app.controls.ExtendedPlayerControls {
}
