package app.home.reward;

import java.io.Serializable;

/**
 * A reward the ad request handler is told about (AdRequestHandler.onReward, kept for old callers).
 */
public class DataBean implements Serializable {
}
