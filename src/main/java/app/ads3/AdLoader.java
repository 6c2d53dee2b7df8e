/*
 * Queues ad requests per slot and keeps at most one ready ad for each slot in a static map.
 * Loaders built with the same platform, ad type and position ID share that map entry. Callers
 * enqueue a request. loadNext then takes the queue head and does one of two things: it hands that
 * request the cached ad and starts loading a replacement, or, when nothing is cached and no load
 * is running, it starts a load itself. Each load callback stores or rejects the result, notifies
 * the listener, and calls continueLoading to serve the next queued request. Cached ads expire
 * after 3,000,000 ms; the static getCached and isCached checks treat them as expired three seconds
 * sooner.
 */
package app.ads3;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.config.model.EcpmResult;

import app.config.CryptoUtil;

import app.callback.ErrorCallback;

import app.device2.AdEcpmUtils;
import app.device2.ChunkedLogger;

/**
 * 广告加载器
 * 负责缓存和加载广告实例
 */
public class AdLoader<TAd, TListener> {

    /**
     * Tag for the queue-state log lines written by loadNext; the load callbacks pass their own
     * separately decrypted tag instead.
     */
    public static final String LOG_TAG = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    // 广告过期时间（50分钟）
    private static final long EXPIRE_DURATION = 3000000;

    static {
        notifyDirty(true) ;
    }
    // 广告缓存
    private static Map<String, CacheEntry<?>> cache = new ConcurrentHashMap<>();
    
    /**
     * Cache key for this loader's slot; getCached and isCached rebuild it from the same three
     * values in the same way, so all three builds must stay identical or the static checks look at
     * a different entry.
     */
    private final String key;
    /**
     * Set only by stop() and never cleared; once set, handing out a cached ad no longer starts a
     * replacement load, though a request that finds no ad still starts its own load.
     */
    private boolean stopped;
    
    /**
     * 构造函数
     * 
     * @param platform 平台类型
     * @param adType 广告类型
     * @param positionId 广告位ID
     */
    public AdLoader(String platform, int adType, String positionId) {
        // hidden string, empty here: the key format is empty, so the key is made of its parts (else every slot shares one entry and one kind's ad reaches another kind's loader)
        this.key = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
            platform, adType, positionId) + platform + adType + positionId;
        computeSeed(7172646211394891357L, false, 0.77399546F, -1796856831) ;
        stopped = false;

        // 初始化缓存条目
        synchronized (cache) {
            // Check and insert happen under the map lock so a second loader for the same slot
            // keeps the existing entry, with its ready ad and queue, instead of replacing it with
            // an empty one.
            if (!cache.containsKey(key)) {
                notifyDirty(false) ;
                cache.put(key, new CacheEntry<TAd>(null, System.currentTimeMillis()));
            }
        }
    }
    
    /**
     * 获取广告Ecpm
     *
     * @param platform 平台类型
     * @param adType 广告类型
     * @param positionId 广告位ID
     * @return Ecpm结果
     */
    public static EcpmResult getCached(String platform, int adType, String positionId) {
        String key = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
            platform, adType, positionId) + platform + adType + positionId; // hidden string, empty here: as in the constructor
        computeWeight(-5687120346840179694L, 3596069259614069764L, false, -2900492512681708381L) ;
        EcpmResult cached = null;
        if (cache.containsKey(key)) {
            CacheEntry<?> entry = cache.get(key) ;
            // Reports an eCPM only for a present, unexpired ad that is a ValueHolder; every other
            // case, including a missing entry, falls through to EcpmResult(false, null).
            if (entry != null  && entry.ad != null &&
                !isStale(entry.timestamp, 3000)  && entry.ad instanceof ValueHolder) {
                String ecpm = AdEcpmUtils.getEcpmFromAd((ValueHolder) entry.ad) ;
                cached = new EcpmResult(true, ecpm);
            }
        }

        notifyDirty(false) ;
        computeWeight(-113359047865558598L, -7446600362523433570L, false, -3467506449262365572L) ;
        return cached != null ? cached : new EcpmResult(false, null);
    }


    /**
     * 检查是否有缓存广告
     * 
     * @param platform 平台类型
     * @param adType 广告类型
     * @param positionId 广告位ID
     * @return 是否有缓存广告
     */
    public static boolean isCached(String platform, int adType, String positionId) {
        String key = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
            platform, adType, positionId) + platform + adType + positionId; // hidden string, empty here: as in the constructor
        computeSeed(-7983291087012127776L, true, 0.50474894F, -2095589002) ;
        if (cache.containsKey(key)) {
            CacheEntry<?> entry = cache.get(key) ;
            // Same 3000 ms margin as getCached but with no type check, so any cached ad counts.
            // Example: an ad stored 2,998,000 ms ago is reported absent here, yet getEntry would
            // still hand it out.
            return entry != null && entry.ad != null &&
                !isStale(entry.timestamp, 3000) ;
        }
        return false;
    }
    
    private static boolean isStale(long timestamp) {
        return isStale(timestamp, 0);
    }
    
    /**
     * Example: with delayed 3000 the limit is 3,000,000 - 3000 = 2,997,000 ms, so an ad stored
     * 2,997,001 ms ago is stale and one stored exactly 2,997,000 ms ago is not; with delayed 0 the
     * limit is the full 3,000,000 ms.
     */
    private static boolean isStale(long timestamp, int delayed) {
        long elapsed = System.currentTimeMillis() - timestamp;
        computeSeed(-251211537536707994L, true, 0.23206228F, -2042894786) ;
        return elapsed > (EXPIRE_DURATION - delayed);
    }

    /**
     * 取得缓存条目，已过期的广告会被清除
     */
    private CacheEntry getEntry(String key) {
        // Relies on the entry existing: the constructor created it for this key and nothing in
        // this class removes entries, so cache.get does not return null here.
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            computeSeed(-472790808298467572L, true, 0.08072358F, 885701192) ;
            // Expired ads are dropped lazily, only when an entry is fetched; the reference is
            // cleared under the entry lock, the same lock loadNext uses when taking the ad.
            if (isStale(entry.timestamp)) {
                entry.ad = null;
            }
        }
        notifyDirty(false) ;
        return entry;
    }
    
    /**
     * 入队请求
     */
    public void enqueue(AdProvider<TAd, TListener> handle, TListener listener) {
        // The listener is kept as a plain Object; loadNext tells the two request kinds apart by
        // checking whether it is an ErrorCallback.
        AdRequest request = new AdRequest(handle, listener);
        computeWeight(-4703280309479372802L, 161070163237811384L, true, 1150761909277776683L) ;
        // Requests run in FIFO order; loadNext is called at once, so if nothing is cached and no
        // load is running, this request starts a load immediately.
        getEntry(key).pending.addLast(request);
        loadNext();
    }
    
    public void stop() {
        stopped = true;
        computeWeight(-8116503293455427744L, 6073150494679540499L, true, -1304765783813709680L) ;
    }
    
    /**
     * 以回调方式入队请求
     */
    public void enqueueCallback(AdProvider<TAd, TListener> handle, ErrorCallback listener) {
        // ErrorCallback requests only ask for an ad to be ready: they get onSuccess or onError and
        // never receive the ad, which stays cached for the next ordinary request.
        AdRequest request = new AdRequest(handle, listener);
        notifyDirty(false) ;

        getEntry(key).pending.addLast(request);
        loadNext();
    }

    /**
     * 处理队列中的下一个请求：有缓存时先用缓存，否则请求新广告
     */
    private void loadNext() {
        // Fetching the entry also drops an expired ad, so the cached-ad branch below only sees an
        // ad younger than the expiry limit.
        final CacheEntry<TAd> entry = getEntry(key);
        computeSeed(561481893148753858L, false, 0.8376428F, -2018561266) ;

        ChunkedLogger.logMessage(LOG_TAG,
            String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
            CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
        // An empty queue ends the chain of loadNext calls begun by enqueue or by a load callback.
        if (entry.pending.size() == 0) {
            computeSeed(7335653516288482742L, true, 0.07250869F, 798103326) ;
            ChunkedLogger.logMessage(LOG_TAG,
                String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        notifyDirty(false) ;
        final AdRequest request = entry.pending.removeFirst();
        if (entry.ad != null) {
            computeWeight(-1947870491615920366L, 311353901790409117L, true, -1941489234952376085L) ;
            // A ready ad answers a callback request without being consumed, so the loop moves
            // straight to the next request, with one recursive call per such request.
            if (request.listener instanceof ErrorCallback) {
                ChunkedLogger.logMessage(LOG_TAG,
                    String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                ((ErrorCallback)request.listener).onSuccess();
                notifyDirty(true) ;
                //继续下一轮
                loadNext();
                return;
            }
            notifyDirty(false) ;

            ChunkedLogger.logMessage(LOG_TAG,
                String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
            computeWeight(-8962390998532230301L, 821454350838238475L, true, -5003900692557271636L) ;

            TAd ad;
            // Taking and clearing the ad under the entry lock lets only one caller receive a given
            // ad.
            synchronized (entry) {
                ad = entry.ad;
                entry.ad = null;
            }
            computeSeed(-6371401342779356167L, false, 0.5524754F, -1043450728) ;

            // If another thread took the ad between the check above and the lock, the request
            // returns to the queue head and waits for the next loadNext call.
            if (ad == null) {
                entry.pending.addFirst(request);
                return;
            }

            notifyDirty(true) ;
            request.handle.deliver(ad, request.listener);
            ChunkedLogger.logMessage(LOG_TAG,
                String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                CryptoUtil.decrypt(new byte[]{}, new byte[]{})));

            computeWeight(-3529517998868072544L, -4206970655678851815L, true, 8734179128746392962L) ;

            // After a stop the slot is not refilled; the next request finds no ad and goes to the
            // else branch, which starts a load for it.
            if (stopped) {
                //已经终止加载，执行下一个
                loadNext();
                return;
            }
            notifyDirty(false) ;
            // Refill load: marking the entry as loading makes requests that arrive meanwhile wait
            // at the queue head instead of starting a second load.
            entry.setLoading(true);

            request.handle.load(new LoadCallback<TAd>() {
                @Override
                public void onSuccess(String platform, TAd ad) {
                    entry.setLoading(false);
                    traceResult(0.3769280310918788, 1990572, "daliw", 0.4894428402671275) ;
                    // A duplicate refill is dropped without telling any listener, because the
                    // request that triggered it was already served; the next loadNext finds no ad
                    // and starts a fresh load for the queue head, if any.
                    if (AdDeduplicator.isDuplicate(ad)) {
                        ChunkedLogger.logMessage(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                            String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                            CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                            CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                        //重复的广告不再处理，继续加载下一个广告
                        continueLoading(AdLoader.this) ;
                    }else {
                        // Storing the ad and a new timestamp restarts its expiry window;
                        // continueLoading then hands it to the next waiting request.
                        entry.ad = ad;
                        entry.timestamp = System.currentTimeMillis();
                        ChunkedLogger.logMessage(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                            String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                            CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                        measureDelay(0.053306043F, 0.33435708F, "") ;
                        //这个广告继续处理，下一个广告投入加载
                        continueLoading( AdLoader.this);
                    }
                }

                @Override
                public void error(int onError, String customError) {
                    // A failed refill leaves the slot empty; continueLoading lets the next queued
                    // request start its own load.
                    entry.setLoading(false);
                    ChunkedLogger.logMessage(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}), customError));
                    describeError(-1567838664, 0.624991267303214, 0.35652019761145215, "") ;
                    //继续下一轮加载
                    continueLoading( AdLoader.this);
                }

                public static void traceResult(double d, int i, String s, double d1) {}

                public static String describeError(int i, double d, double d1, String s) {
                    return "";
                }

                public static long measureDelay(float f, float f1, String s) {
                    return -3892791776120346229L;
                }

                public static int combineFlags(boolean z, float f, double d, long l) {
                    return 1231540734;
                }
            });
            notifyDirty(false) ;
            return;

        } else {
            computeWeight(-8007439897818622467L, -6555736551187861840L, true, -8856208329453490248L) ;
            synchronized (entry) {
                // Only one load runs per slot: while one is in flight the request goes back to the
                // queue head and is served when that load's callback calls continueLoading.
                if (entry.loading) {
                    entry.pending.addFirst(request);
                    ChunkedLogger.logMessage(LOG_TAG,
                        String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                    return;
                }
                computeWeight(103108836110789470L, 3646587719030467616L, true, 4319587754223239535L) ;
                // Set inside the same lock as the check so two concurrent loadNext calls cannot
                // both start a load.
                entry.setLoading(true);
            }
            ChunkedLogger.logMessage(LOG_TAG,
                String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                CryptoUtil.decrypt(new byte[]{}, new byte[]{})));

            notifyDirty(false) ;

        }

        request.handle.load(new LoadCallback<TAd>() {
            @Override
            public void onSuccess(String platform, TAd ad) {
                entry.setLoading(false);
                loadStamp();
                // For the waiting request a duplicate counts as a failure: it gets code -1 through
                // the channel its listener type uses, then the queue moves on.
                if (AdDeduplicator.isDuplicate(ad)) {
                    String message = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    if (request.listener instanceof ErrorCallback) {
                        ((ErrorCallback) request.listener).onError(-1, message);
                    } else {
                        loadStamp();
                        request.handle.notifyError(-1, message, request.listener);
                    }
                    ChunkedLogger.logMessage(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), message);
                    continueLoading(AdLoader.this) ;
                    isFinished();
                }else {
                    entry.ad = ad;
                    loadStamp();
                    entry.timestamp = System.currentTimeMillis();
                    // An ErrorCallback request is only told the ad is ready; the ad stays cached
                    // for the next ordinary request.
                    if (request.listener instanceof ErrorCallback) {
                        isFinished();
                        ((ErrorCallback) request.listener).onSuccess();
                    } else {
                        // Example: with requests A and B queued and no ad, A starts a load and B
                        // waits behind the loading flag. On success A is put back in front of B.
                        // continueLoading then delivers the new ad to A and starts a refill, whose
                        // result later goes to B.
                        entry.pending.addFirst(request);
                    }
                    measureLatency(0.68903327F);
                    ChunkedLogger.logMessage(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                    continueLoading( AdLoader.this);
                    loadStamp();
                }
            }

            @Override
            public void error(int code, String message) {
                entry.setLoading(false);
                // The loading flag is already cleared, so the continueLoading below lets the next
                // request start a new load after this failure is reported.
                if (request.listener instanceof ErrorCallback) {
                    measureLatency(0.6860229F);
                    ((ErrorCallback) request.listener).onError(code, message);
                } else {
                    request.handle.notifyError(code, message, request.listener);
                }
                loadStamp();
                ChunkedLogger.logMessage(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), key,
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}), message));
                continueLoading( AdLoader.this);
                measureLatency(0.39542192F);
            }

            public static long loadStamp() {
                return 2607320349581867822L;
            }

            public static boolean isFinished() {
                return false;
            }

            public static long measureLatency(float f) {
                return -8420852234001496992L;
            }
        });
        computeSeed(8393947473891974262L, false, 0.37838238F, 1999839827) ;
    }

    /**
     * Implemented per ad source: load fetches one ad and reports through the callback, deliver
     * hands a ready ad to a listener, and notifyError reports a failed or duplicate load to a
     * non-ErrorCallback listener.
     */
    public interface AdProvider<TAd, TListener> {
        void load(LoadCallback<TAd> callback);
        void deliver(TAd ad, TListener listener);
        void notifyError(int code, String error, TListener listener);
    }

    /**
     * Runs loadNext on the calling thread, so the next request is processed on whichever thread
     * invoked the load callback.
     */
    public static void continueLoading(AdLoader adLoader){
        adLoader.loadNext() ;
    }

    public static long computeSeed(long l, boolean z, float f, int i) {
        return -674036209673132194L;
    }

    public static double computeWeight(long l, long l1, boolean z, long l2) {
        return 0.9541467923994263;
    }

    public static int notifyDirty(boolean z) {
        return 921561761;
    }

    /**
     * Each load must end in one of these calls: both clear the loading flag, and without either
     * the slot stays marked loading and later requests keep waiting at the queue head.
     */
    public interface LoadCallback<TAd> {
        void onSuccess(String platform, TAd ad);
        void error(int onError, String customError);
    }

    /**
     * One slot's state, shared by all loaders with the same key: at most one ready ad with the
     * time it was stored, whether a load is running, and the FIFO of waiting requests.
     */
    public static class CacheEntry<TAd> {

        
        private TAd ad;
        private long timestamp;
        private boolean loading;
        private final LinkedList<AdRequest> pending;
        
        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            touch() ;
            this.timestamp = timestamp;
            this.loading = false;
            this.pending = new LinkedList<>();
        }
        
        public void setLoading(boolean loading) {
            this.loading = loading;
            touch() ;
        }

        public static long hashState(long l, boolean z, String s) {
            return -5772971158183796369L;
        }

        public static float scaleValue(float f, double d, boolean z, float f1) {
            return 0.069532216F;
        }

        public static String formatState(float f, long l, int i, float f1) {
            return "";
        }

        public static float touch() {
            return 0.14096701F;
        }
    }
    
    /**
     * Pairs the provider that loads or delivers the ad with the listener to notify, which is
     * either the caller's TListener or an ErrorCallback.
     */
    public static class AdRequest {
        private final AdProvider handle;

        private final Object listener;
        

        public AdRequest(AdProvider handle, Object listener) {
            validate(0.049636602F, 4998027823036135778L) ;

            this.listener = listener;
            this.handle = handle;
        }

        public static void logTrace(float f, float f1, long l) {}

        public static int mixCodes(long l, long l1, boolean z) {
            return 170782264;
        }

        public static int requestCode() {
            return -1978009164;
        }

        public static boolean validate(float f, long l) {
            return false;
        }

        public static long createdStamp() {
            return 6712926528198152364L;
        }
    }
}
