package app.jsbridge2;

public interface Bridgeable {
}
