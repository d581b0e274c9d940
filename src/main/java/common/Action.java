package common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import model.Category;
import studio.zenroro.in.fall.frenchlifequotes.MainActivity;
import studio.zenroro.in.fall.frenchlifequotes.SecondActivity;
import studio.zenroro.in.fall.frenchlifequotes.ThirdActivity;

/**
 * What a tap on a list row does: kind 4 opens a category, kind 5 a quote of it, kind 3 a
 * favourite. Built as Action(int), it is only the argument of an ad request.
 */
public class Action {
    public final Activity activity;
    public final int kind;

    /**
     * With a null activity, onItemClick would throw, so this form is only for ad requests.
     */
    public Action(int kind) {
        this(null, kind);
    }

    public Action(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onItemClick(int position) {
        Bundle data = new Bundle();
        Intent intent;
        if (kind == 4) {
            // Kind 4 needs a MainActivity, and position indexes its categories list.
            Category category = (Category) ((MainActivity) activity).categories.get(position);
            data.putInt("category_id", category.id);
            data.putString("category_name", category.name);
            intent = new Intent(activity, SecondActivity.class);
        } else {
            data.putInt("current_position", position);
            data.putBoolean("is_favorite", kind == 3);
            intent = new Intent(activity, ThirdActivity.class);
        }
        // The receiving screens read everything from this one Bundle under "data".
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }
}
