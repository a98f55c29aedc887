// Stand-in for EmptyResultSetException of androidx.room:room-rxjava2, which no registry serves: the
// error of a Single query that finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
