/*
 * Builds a three-column grid of fifteen animals from two static lists of drawable ids. Both lists
 * are filled in matching order and read with the same index. Clicking a cell finds its Animal by
 * position and adds DetailedView above the grid. The detail view gets the Animal, its big image id
 * and the cell's screen location as arguments. The transaction goes on the back stack, so Back
 * removes the detail view and shows the grid again.
 */
package shark.sharksonds.sharkteeth.atomshark.goodsounds;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MainFragment extends Fragment  {

    //lists holding all images for the app
    private static final String TAG = "MainFragment";
    /**
     * Static, so every instance shares it; entry i pairs with bigimages entry i.
     */
    public static ArrayList<Integer> smallimages = new ArrayList<>();
    public static ArrayList<Integer> bigimages = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main, container, false);

        //create grid for our view
        final RecyclerView mainGrid = v.findViewById(R.id.mainGrid);
        //create ArrayList to store all animal objects

        final ArrayList<Animal> items = new ArrayList<>();
        // Both lists need at least fifteen entries before the loop, or get throws
        // IndexOutOfBoundsException.
        setSmallImages();
        setBigimages();
        // Item i takes thumbnail i and big image i; for example, i = 0 pairs a1 with a2.
        for (int i = 0; i < 15; i++) {
            items.add(new Animal(smallimages.get(i), bigimages.get(i)));
        }

        //GRID BELOW
        mainGrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mainGrid.setItemAnimator(new DefaultItemAnimator());

        // The adapter inflates maingrid_item for each entry of items.
        RecyclerViewAdapter mAdapter = new RecyclerViewAdapter(items, R.layout.maingrid_item);
        mAdapter.setClickListener(new RecyclerViewAdapter.OnRecyclerClickListener() {
            @Override
            public void onRecyclerItemClicked(View v) {
                getActivity().getFragmentManager().beginTransaction();

                // getLocationOnScreen overwrites both slots with the cell's x and y in screen
                // pixels, which are then stored under touchLoc.
                int[] xy = {0, 0};
                v.getLocationOnScreen(xy);

                Bundle bundle = new Bundle();

                // getChildPosition maps the clicked view back to its adapter index, and that index
                // selects the same Animal from items.
                bundle.putInt("img", items.get(mainGrid.getChildPosition(v)).getBigImgId());
                bundle.putIntArray("touchLoc", xy);
                bundle.putSerializable("animal", items.get(mainGrid.getChildPosition(v)));

                DetailedView frag = new DetailedView();
                frag.setArguments(bundle);

                // add leaves the grid in place underneath. addToBackStack lets Back pop only the
                // detail fragment, and DetailedView triggers Back when it is clicked.
                getActivity().getFragmentManager().beginTransaction().addToBackStack(null)
                        .add(R.id.container, frag, "detailed").commit();
            }
        });
        //GRID ABOVE

        //set the adapter
        mainGrid.setAdapter(mAdapter);

        //one-shot layout listener that removes itself on the first layout change
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                    v.removeOnLayoutChangeListener(this);
                }
            });
        }

        return v;
    }


    //load small and big pictures
    public static void setSmallImages() {
        // The order here must match setBigimages, because position i in each list forms one
        // Animal.
        smallimages.add(R.drawable.a1);
        smallimages.add(R.drawable.b1);
        smallimages.add(R.drawable.c1);
        smallimages.add(R.drawable.d1);
        smallimages.add(R.drawable.e1);
        smallimages.add(R.drawable.f1);
        smallimages.add(R.drawable.g1);
        smallimages.add(R.drawable.h1);
        smallimages.add(R.drawable.j1);
        smallimages.add(R.drawable.k1);
        smallimages.add(R.drawable.l1);
        smallimages.add(R.drawable.m1);
        smallimages.add(R.drawable.n1);
        smallimages.add(R.drawable.o1);
        smallimages.add(R.drawable.r1);
    }

    /**
     * Appends fifteen full-size ids in the same order as setSmallImages.
     */
    public static void setBigimages() {
        bigimages.add(R.drawable.a2);
        bigimages.add(R.drawable.b2);
        bigimages.add(R.drawable.c2);
        bigimages.add(R.drawable.d2);
        bigimages.add(R.drawable.e2);
        bigimages.add(R.drawable.f2);
        bigimages.add(R.drawable.g2);
        bigimages.add(R.drawable.h2);
        bigimages.add(R.drawable.j2);
        bigimages.add(R.drawable.k2);
        bigimages.add(R.drawable.l2);
        bigimages.add(R.drawable.m2);
        bigimages.add(R.drawable.n2);
        bigimages.add(R.drawable.o2);
        bigimages.add(R.drawable.r2);
    }

}
