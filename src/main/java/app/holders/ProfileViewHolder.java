package app.holders;

/** The holder whose data a CategoryViewHolder binds (app.dispatch.ActionHandler.writeTo). */
public class ProfileViewHolder {
}
