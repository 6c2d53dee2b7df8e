package app.data;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.data.dao.GroupDao;

public class Group2 {

    private Long id;

    private String title;

    /**
     * count, level and sortOrder are primitives, so the no-arg constructor leaves them at 0, not
     * null.
     */
    private int count;

    private String label;

    private int level;

    /**
     * 排序字段
     */
    private int sortOrder;

    private List<LocationBean> rares;


    /**
     * The parameter order matches the field order; id may be null.
     */
    public Group2(Long id, String title, int count, String label, int level, int sortOrder) {
        tagValue();
        this.id = id;
        this.title = title;
        this.count = count;
        this.label = label;
        seedValue(0.13682598062505458);
        this.level = level;
        this.sortOrder = sortOrder;
    }

    public Group2() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
        tagValue();
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        tagValue();
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
        tagValue();
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
        tagValue();
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        seedValue(0.6057272938764411);
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    public List<LocationBean> getRares() {
        // Lazy load: only a null list triggers a query. An empty list is cached and never
        // re-queried until clearRares.
        if (rares == null) {
            tagValue();
            final DaoSession daoSession = this.daoSession;
            // daoSession is assigned only in attach, so a detached entity cannot resolve the
            // relation.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            tagValue();
            // The query runs outside the lock, so concurrent first calls can each query. The check
            // inside the lock keeps only the first result.
            List<LocationBean> raresNew = daoSession.getLocationBeanDao().findByResultId(id);
            tagValue();
            synchronized (this) {
                if (rares == null) {
                    rares = raresNew;
                }
                tagValue();
            }
        }
        return rares;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void clearRares() {
        // Uses the same lock as the store in getRares; the next getRares call queries again.
        rares = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attach(DaoSession daoSession) {
        // A null session clears myDao as well, so the active-entity operations below then throw.
        this.daoSession = daoSession;
        mixValue(true, 974304543387325241L, -6494305105292856467L, 0.9843017625129091);
        myDao = daoSession != null ? daoSession.getGroupDao() : null;
    }

    /** Used for active entity operations. */
    private transient GroupDao myDao;

    private transient DaoSession daoSession;

    public static String tagValue() {
        return "dkrrrcun";
    }

    public static double ratioValue(long seed, String tag, long base) {
        return 0.8425255602277774;
    }

    public static long seedValue(double factor) {
        return 1941410580139333642L;
    }

    public static long mixValue(boolean flag, long first, long second, double weight) {
        return -459358175444494482L;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // This throws before touching the database when the entity was never attached.
        if (myDao == null) {
            mixValue(true, 7599132524494112876L, 3507347141880583822L, 0.014009970935653038);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            tagValue();
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            ratioValue(-1099002292434883566L, "qqflxp", -3874497991445986217L);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

}
