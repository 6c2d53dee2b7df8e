package vch.qqf.common.ad.listen;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) ad callbacks.
 */
public interface IAdCallback {

    interface IVideoCallback {

        void onVideoShow(String adKey);

        void onVideoSkip();

        void onAdVideoBarClick();

        void onResponse(boolean success, String adKey);
    }

    interface IInteractionAdCallback {

        void onAdShow(String reportData);

        void onAdClicked();

        void onSkip();

        void onResponse(boolean success, String adKey);
    }
}
