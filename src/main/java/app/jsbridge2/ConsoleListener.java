package app.jsbridge2;

public interface ConsoleListener {
  void onMessage(String message);
}
