package app.home.reward;

/**
 * The user centre's detail: the account figures from the login answer and the model of the last
 * list fetched for it.
 */
public class DetailWrapper<T> {
    public UserExtInfo ext;
    public T model;
}
