/*
 * Feeds a ViewPager its pages: the title list sets both the page count and the tab titles.
 * Position 1 reuses the one AudioFragment made in the constructor, and every other position gets a
 * new AllContentFragment.
 */
package com.jalmero.televzr.presentation.content.pager.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalmero.televzr.presentation.content.all.AllContentFragment;
import com.jalmero.televzr.presentation.content.audio.AudioFragment;

import java.util.List;

public class ContentFragmentPagerAdapter extends FragmentStatePagerAdapter {

	private List<String> mTitles;
	private AudioFragment mAudioFragment;

	public ContentFragmentPagerAdapter(FragmentManager fm, List<String> titles) {
		super(fm);
		this.mTitles = titles;
		mAudioFragment = AudioFragment.newInstance("");
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 1) {
			return mAudioFragment;
		}
		// Page 0 passes an empty string instead of its title. The third argument is true only for
		// page 2, and the fourth only for page 3.
		return AllContentFragment.newInstance(position == 0 ? "" : mTitles.get(position), false, position == 2, position == 3);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTitles.get(position);
	}

	@Override
	public int getCount() {
		return mTitles.size();
	}

	public void addPage(String title) {
		// Duplicate titles are ignored. notifyDataSetChanged makes the pager read getCount again,
		// so the new tab appears.
		if (!mTitles.contains(title)) {
			mTitles.add(title);
			notifyDataSetChanged();
		}
	}
}
