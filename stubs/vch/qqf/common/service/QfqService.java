package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) service holder: the SDK
 * settings and the network service the app installs.
 */
public final class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private QfqSdkInfo sdkInfo;
    private IQfqNetworkService networkService;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void addService(IQfqNetworkService service) {
        networkService = service;
    }
}
