package shark.sharksonds.sharkteeth.atomshark.goodsounds;

import android.app.Fragment;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class DetailedView extends Fragment {

    //detailed view is loaded when some item (creature) is clicked
    ImageView pic;
    SoundPool soundPool;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_detailed, container, false);
        pic = v.findViewById(R.id.expandedImageView);

        //get needed animal item
        Animal gottenAnimal = (Animal)getArguments().getSerializable("animal");
        pic.setImageResource(gottenAnimal.getBigImgId());

        //create SoundPool and some volume control
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // At most four streams play at once, on the music stream, so the media volume keys govern
        // playback.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        final float curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Volume is scaled to the current music level, e.g. 7 of 15 gives about 0.47 per side;
        // both channels stay equal.
        final float leftVolume = curVolume / maxVolume;
        final float rightVolume = curVolume / maxVolume;

        //load the sound asynchronously into the soundPool
        final int sound = soundPool.load(getActivity(), R.raw._1, 1);
        // The listener is set after load is started, so playback depends on the completion
        // callback arriving after this call; a status other than zero is not checked.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                //when the sound is loaded - it will be played
                pool.play(sound, leftVolume, rightVolume, 1, 0, 1f);
            }
        });

        //set click listener, so the app return to main (default) state when the view is clicked
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the back stack entry added by MainFragment, which removes this fragment.
                getActivity().onBackPressed();
            }
        });
        return v;
    }

    @Override
    public void onDestroy() {
        //release the system resources held by the SoundPool
        if (soundPool != null) {
            // Releasing frees the native sound slots; this fragment never reads the pool again
            // after this.
            soundPool.release();}
        super.onDestroy();
        //the same release
        pic = null;
    }
}
