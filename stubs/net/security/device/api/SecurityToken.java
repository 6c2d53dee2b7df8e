package net.security.device.api;

/**
 * Stand-in for the device-risk SDK's token (net.security.device.api.SecurityToken): the token text that the
 * app's stats client sends for verification.
 */
public class SecurityToken {
    public String token;
}
