/*
 * Immutable value object that holds one parsed permessage-deflate answer, with public final fields
 * set once by the constructor. The window bits are boxed Integers, so they can be null, while the
 * flags are plain booleans.
 */
package websocket;

/**
 * The permessage-deflate parameters a server answered in Sec-WebSocket-Extensions;
 * unknownValues is set when the header held anything else or a repeat.
 */
public final class DeflateSettings {
    public final boolean perMessageDeflate;
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    /**
     * Stores each argument exactly as given, with no range check on either window-bits value.
     */
    public DeflateSettings(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover,
            Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }
}
