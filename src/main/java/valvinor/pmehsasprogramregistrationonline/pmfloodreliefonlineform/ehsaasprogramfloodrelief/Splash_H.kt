package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper

class Splash_H : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_h)

        // After 4000 ms this opens MidActivity and finishes, so back from MidActivity does not
        // return to the splash. If back has already closed the splash, nothing opens.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            if (isFinishing) return@postDelayed
            startActivity(Intent(this,MidActivity::class.java))
            finish()
        },4000)
    }
}
