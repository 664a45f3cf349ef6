package shark.sharksonds.sharkteeth.atomshark.goodsounds;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain R.id.container, because the fragment added below is placed into
        // it.
        setContentView(R.layout.activity_main);
        //show the grid on a first start; a restored activity gets its fragments back by itself
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, new MainFragment()).commit();
        }
    }
}
