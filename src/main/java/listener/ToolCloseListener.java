package listener;

/**
 * Told by a hosted tool fragment that the user closed it (its title bar's back).
 */
public interface ToolCloseListener {
    void onClose();
}
